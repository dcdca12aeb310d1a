/*
 * Holds a Gson-parsed reply. The "data" key fills documents with ExternalSignDoc entries, and any
 * absent key leaves its field null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalSignData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val documents: List<ExternalSignDoc>?,
    @SerializedName("blank_list")
    val blankList: String?
)
