/*
 * Online loan settings: application id, card flags, visibility flag and maximum loan amount.
 */
package com.telnelix.fsclient_android.entities

data class OnlineLoanVisibility(
    val ONLINE_APP_ID: Int?,
    val ONLINE_MBULAK_CARDS: Int?,
    val ONLINE_OTHER_CARDS: Int?,
    val IS_VISIBLE: Int?,
    val MAX_LOAN_AMOUNT: Double?
)
