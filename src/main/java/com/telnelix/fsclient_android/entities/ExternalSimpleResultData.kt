/*
 * Short Gson-parsed reply carrying a code, a request_id and a message; any missing key stays null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalSimpleResultData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("message")
    val message: String?
)
