package com.telnelix.fsclient_android.entities

/**
 * The state of a rejected application's documents: result 0 done, null or 1 pending.
 */
data class RejectionEdocStatus(
    val description: String?,
    val result: Int?,
    val errorMessage: String? = null,
    val eSignId: String? = null
)
