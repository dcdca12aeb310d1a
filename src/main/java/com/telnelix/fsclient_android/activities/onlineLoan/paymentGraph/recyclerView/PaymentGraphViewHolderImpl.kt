/*
 * Contract for a row that displays one payment; the listener may be null.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView

import com.telnelix.fsclient_android.entities.OnlineAppDataPayment

interface PaymentGraphViewHolderImpl {
  fun bind(model: OnlineAppDataPayment, listener: PaymentGraphRVListener?)
}
