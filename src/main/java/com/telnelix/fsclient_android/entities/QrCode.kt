/*
 * Holds QR code text, its header and footer labels, and error text.
 */
package com.telnelix.fsclient_android.entities

data class QrCode(
    val QR_CODE:String,
    val LABEL_HEADER:String,
    val ERR_TEXT:String,
    val LABEL_FOOTER:String,
)
