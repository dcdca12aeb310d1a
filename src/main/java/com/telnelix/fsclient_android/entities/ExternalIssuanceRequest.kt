/*
 * Issuance request body with subject token, Base64 password and channel number.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * requestId defaults to null, so callers may leave it out.
 */
data class ExternalIssuanceRequest(
    @SerializedName("subject_token")
    val subjectToken: String?,
    @SerializedName("subject_password")
    val subjectPasswordBase64: String?,
    @SerializedName("channel_id")
    val channelId: Int?,
    @SerializedName("request_id")
    val requestId: String? = null
)
