/*
 * Receives the document of a tapped row in the documents list.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView

import com.telnelix.fsclient_android.entities.OnlineLoanDocs

interface OnlineLoanDocsRVListener {
    fun onLoanClicked(loan: OnlineLoanDocs)
}
