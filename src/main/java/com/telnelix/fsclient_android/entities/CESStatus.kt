/*
 * Holds a status reply: nullable Int status and error text.
 */
package com.telnelix.fsclient_android.entities

data class CESStatus(
    val BLANK_STATUS: Int?,
    val ERROR_TEXT: String?
)
