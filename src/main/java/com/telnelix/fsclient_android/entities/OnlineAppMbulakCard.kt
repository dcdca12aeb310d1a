/*
 * Three nullable values: a Long card id, a PAN string and an error text.
 */
package com.telnelix.fsclient_android.entities

data class OnlineAppMbulakCard(
    val CAL_CARD_ID: Long?,
    val CARD_PAN_HIDEN_LONG: String?,
    val ERROR_TEXT: String?
)
