/*
 * Declares binding a document and an optional tap listener into one row.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView

import com.telnelix.fsclient_android.entities.OnlineLoanDocs

interface OnlineLoanDocsViewHolderImpl {
    fun bind(model: OnlineLoanDocs, listener: OnlineLoanDocsRVListener?)
}
