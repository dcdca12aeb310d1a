package com.telnelix.fsclient_android.entities

/**
 * The state of an external signing request: result 0 done, 1 pending, anything else ready to
 * download.
 */
data class ExternalCheckStatusResponse(
    val result: Int?,
    val description: String?,
    val signOption: Int? = null,
    val docId: String? = null,
    val receiverName: String? = null
)
