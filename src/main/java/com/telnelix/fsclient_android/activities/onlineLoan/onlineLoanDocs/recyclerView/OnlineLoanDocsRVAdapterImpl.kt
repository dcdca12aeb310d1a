/*
 * Declares how callers replace the shown documents and the row-tap listener together.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView

import com.telnelix.fsclient_android.entities.OnlineLoanDocs

interface OnlineLoanDocsRVAdapterImpl {
    fun setData(items: List<OnlineLoanDocs>, listener: OnlineLoanDocsRVListener)
}
