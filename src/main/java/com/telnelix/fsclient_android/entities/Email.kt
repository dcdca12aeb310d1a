/*
 * Plain holder tying a mail number and text to an order number.
 */
package com.telnelix.fsclient_android.entities

data class Email(
	val mail_no: String,
	val mail_text: String,
	val order_no: String
)
