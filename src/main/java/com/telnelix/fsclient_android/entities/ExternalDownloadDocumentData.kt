/*
 * Gson-mapped download reply with an integer code, a message and a data string, all nullable.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalDownloadDocumentData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: String?
)
