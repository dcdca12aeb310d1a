/*
 * Holds two required, non-null picture URL strings.
 */
package com.telnelix.fsclient_android.entities

data class ReliableClient (
    val header_picture_url: String,
    val ladder_picture_url : String
)
