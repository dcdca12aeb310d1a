package com.telnelix.fsclient_android.activities.onlineLoan.ixveNex

import com.telnelix.fsclient_android.activities.onlineLoan.ixveNex.recyclerView.IxveNexRVListener
import com.telnelix.fsclient_android.entities.IxveNex

class IxveNexListener(private val model: IxveNexModel): IxveNexRVListener {

    override fun onLoanClicked(loan: IxveNex) {
        // postValue works from any thread, so the activity receives the tapped document on the
        // main thread.
        model.showDoc.postValue(loan)
    }

}
