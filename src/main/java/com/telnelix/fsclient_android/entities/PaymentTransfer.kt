/*
 * Holds hint, header, description and button text, plus a picture URL and service URL, all as
 * strings.
 */
package com.telnelix.fsclient_android.entities

data class PaymentTransfer(
    val hint: String,
    val header: String,
    val description: String,
    val button_text: String,
    val picture_url: String,
    val service_url: String
) {

}
