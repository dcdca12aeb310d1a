/*
 * Gson-mapped status reply carrying an integer code, a request_id string and a message, all
 * nullable.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalCheckStatusData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("message")
    val message: String?
)
