/*
 * Holds one payment: amount and date as text, plus two integer flags.
 */
package com.telnelix.fsclient_android.entities

data class Payment(

    val AMOUNT: String,
    val IS_ACTIVE: Int,
    val PAYMENT_DATE: String,
    val IS_DELINQ: Int
){
}
