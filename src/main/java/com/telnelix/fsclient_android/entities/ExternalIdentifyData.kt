/*
 * Holds the JSON body of an identify reply, with each property bound to its snake_case key through
 * Gson annotations.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalIdentifyData(
    @SerializedName("issuance")
    val issuance: Boolean?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("auth")
    val auth: ExternalAuth?
)
