/*
 * Adapts the recycler view's row-click interface to the model by posting each tapped document to
 * showDoc.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs

import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView.OnlineLoanDocsRVListener
import com.telnelix.fsclient_android.entities.OnlineLoanDocs

class OnlineLoanDocsListener(private val model: OnlineLoanDocsModel): OnlineLoanDocsRVListener {

    override fun onLoanClicked(loan: OnlineLoanDocs) {
        model.showDoc.postValue(loan)
    }

}
