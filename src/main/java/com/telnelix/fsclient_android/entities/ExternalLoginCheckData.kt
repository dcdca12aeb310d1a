/*
 * Reply to a login check: a numeric code, a message with its title, and the request id, all
 * nullable.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalLoginCheckData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("title_message")
    val titleMessage: String?
)
