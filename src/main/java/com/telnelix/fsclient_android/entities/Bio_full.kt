package com.telnelix.fsclient_android.entities

/**
 * Answer of the face-to-face biometric check: isSuccess 0 with the id of the document it created,
 * or an error message.
 */
data class Bio_full(
    val isSuccess: Int?,
    val docId: Int?,
    val errorMessage: String?
)
