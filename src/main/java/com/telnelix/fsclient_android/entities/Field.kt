package com.telnelix.fsclient_android.entities

/**
 * One recognised field of a scanned document: its code, the text read, whether it is an image
 * and whether it was accepted (1) or not.
 */
data class Field(
    val code: String?,
    val value: String?,
    val is_image: Boolean,
    val is_accepted: Int?
)
