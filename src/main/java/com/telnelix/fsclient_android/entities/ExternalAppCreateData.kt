/*
 * Gson response envelope: a nullable code and message wrapping an optional
 * ExternalAppCreatePayload.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAppCreateData(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: ExternalAppCreatePayload?
)
