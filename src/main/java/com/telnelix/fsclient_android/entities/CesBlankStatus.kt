package com.telnelix.fsclient_android.entities

/**
 * The state of a cloud-signature blank as the waiting screen reads it: result 0 means done.
 */
data class CesBlankStatus(
    val result: Int?,
    val description: String?,
    val id: Long? = null,
    val mclDId: Long? = null,
    val certificateId: Long? = null
)
