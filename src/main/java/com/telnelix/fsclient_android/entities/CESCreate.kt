/*
 * Holds a create reply: nullable Long id and error text.
 */
package com.telnelix.fsclient_android.entities

data class CESCreate(
    val EDS_ID: Long?,
    val ERROR_TEXT: String?
)
