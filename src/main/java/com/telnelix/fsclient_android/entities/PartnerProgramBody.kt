/*
 * Data holder pairing a required text result with an optional integer that may be null.
 */
package com.telnelix.fsclient_android.entities

data class PartnerProgramBody(
    val RES_TEXT: String,
    val NEED_REFRESH: Int?
)
