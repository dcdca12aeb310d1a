/*
 * Gson-mapped status query whose only key is request_id.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalCheckStatusRequest(
    @SerializedName("request_id")
    val requestId: String?
)
