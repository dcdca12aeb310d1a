/*
 * Pairs a payment URL string with a transaction ID string.
 */
package com.telnelix.fsclient_android.entities

data class PaysisProjectResult(
    val paymentUrl: String,
    val transactionId: String
)
