/*
 * Callback taking one payment, which the adapter passes to every row it binds.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView

import com.telnelix.fsclient_android.entities.OnlineAppDataPayment

interface PaymentGraphRVListener {
  fun onLoanClicked(loan : OnlineAppDataPayment)
}
