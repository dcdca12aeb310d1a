/*
 * Holds one phone entry: order number, phone number and phone text, all strings.
 */
package com.telnelix.fsclient_android.entities

data class Phone(
        val order_no: String,
        val phone_no: String,
        val phone_text: String
) {

}
