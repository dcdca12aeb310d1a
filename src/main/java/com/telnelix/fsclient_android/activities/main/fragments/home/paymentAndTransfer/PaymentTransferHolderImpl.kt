/*
 * Contract that lets the payment-and-transfer adapter bind any holder it creates to a
 * PaymentTransfer and an optional listener.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import com.telnelix.fsclient_android.entities.PaymentTransfer

interface PaymentTransferHolderImpl {
    fun bind(
        model: PaymentTransfer,
        listener: PaymentTransferRVListener?
    )
}
