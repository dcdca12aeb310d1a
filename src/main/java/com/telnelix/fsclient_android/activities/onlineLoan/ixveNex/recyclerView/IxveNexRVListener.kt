package com.telnelix.fsclient_android.activities.onlineLoan.ixveNex.recyclerView

import com.telnelix.fsclient_android.entities.IxveNex

/**
 * Receives the tapped row's document. IxveNexListener forwards it to the model.
 */
interface IxveNexRVListener {
    fun onLoanClicked(loan: IxveNex)
}
