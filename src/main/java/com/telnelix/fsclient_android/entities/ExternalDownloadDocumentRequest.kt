/*
 * Gson-mapped download request with app_id, doc_id, eds_id, blank_list and mcl_id; doc_id is a
 * string, while app_id is an Int and eds_id and mcl_id are Longs.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalDownloadDocumentRequest(
    @SerializedName("app_id")
    val appId: Int?,
    @SerializedName("doc_id")
    val docId: String?,
    @SerializedName("eds_id")
    val edsId: Long?,
    @SerializedName("blank_list")
    val blankList: String?,
    @SerializedName("mcl_id")
    val mclId: Long?
)
