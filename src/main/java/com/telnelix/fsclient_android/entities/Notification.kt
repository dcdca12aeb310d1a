/*
 * A message with body text, a date-time kept as a string, and an integer id.
 */
package com.telnelix.fsclient_android.entities

data class Notification (
    val MSG_BODY : String,
    val MSG_DATETIME: String,
    val MSG_ID: Int
)
