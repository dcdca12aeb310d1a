/*
 * Contract for loading payment rows into an adapter together with their listener.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView

import com.telnelix.fsclient_android.entities.OnlineAppDataPayment

interface PaymentGraphRVAdapterImpl {
  fun setData(items: List<OnlineAppDataPayment>, listener: PaymentGraphRVListener)
}
