/*
 * Request body that Gson writes with the snake_case keys given in @SerializedName; every field is
 * nullable.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * The property subjectPasswordBase64 is written under the key subject_password, so its name and
 * its JSON key differ.
 */
data class ExternalSignRequest(
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("eds_id")
    val edsId: Long?,
    @SerializedName("blank_list")
    val blankList: String?,
    @SerializedName("subject_iin")
    val subjectIin: String?,
    @SerializedName("subject_token")
    val subjectToken: String?,
    @SerializedName("subject_password")
    val subjectPasswordBase64: String?,
    @SerializedName("channel_id")
    val channelId: Int?,
    @SerializedName("app_id")
    val appId: Int?,
    @SerializedName("signer_id")
    val signerId: String?
)
