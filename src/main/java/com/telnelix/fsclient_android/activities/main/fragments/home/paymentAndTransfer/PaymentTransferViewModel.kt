/*
 * Exposes one PaymentTransfer to a row's binding and forwards the get-money click with that item
 * to the listener, doing nothing if there is none.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.entities.PaymentTransfer

class PaymentTransferViewModel(
    val product: PaymentTransfer,
    val listener: PaymentTransferRVListener?
) : ViewModel() {

    fun onGetMoneyClick() {
        listener?.onClickGetMoney(product)
    }

}
