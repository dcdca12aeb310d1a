/*
 * Holds a non-null header and body text, both required strings.
 */
package com.telnelix.fsclient_android.entities

data class CDSDescription(
    val header: String,
    val body: String
)
