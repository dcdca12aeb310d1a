/*
 * Callback the payment-and-transfer rows use to report a get-money click with the clicked
 * PaymentTransfer.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import com.telnelix.fsclient_android.entities.PaymentTransfer

interface PaymentTransferRVListener{

    fun onClickGetMoney(product: PaymentTransfer)

}
