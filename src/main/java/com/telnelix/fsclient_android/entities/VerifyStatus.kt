package com.telnelix.fsclient_android.entities

/**
 * The client's verification state shown on the profile: a title, its code and the text of the
 * info dialog.
 */
data class VerifyStatus(
    val TITLE: String?,
    val STATUS_CODE: STATUS?,
    val DESCRIPTION: String?
)
