/*
 * Feeds the payment-and-transfer adapter through one call that supplies both the items and the
 * click listener.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import com.telnelix.fsclient_android.entities.PaymentTransfer

interface PaymentTransferRVAdapterImpl {
    fun setData(items: List<PaymentTransfer>, listener: PaymentTransferRVListener)
}
