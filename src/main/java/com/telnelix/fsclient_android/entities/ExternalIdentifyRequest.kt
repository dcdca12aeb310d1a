/*
 * Request body pairing a request id with a photo encoded as Base64 text.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalIdentifyRequest(
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("photo")
    val photoBase64: String?
)
