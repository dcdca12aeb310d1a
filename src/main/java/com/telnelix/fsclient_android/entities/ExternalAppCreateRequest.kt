/*
 * Gson-mapped create request with eds_id, blank_list, signers and request_id, each nullable so an
 * absent JSON key stays null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAppCreateRequest(
    @SerializedName("eds_id")
    val edsId: Long?,
    @SerializedName("blank_list")
    val blankList: String?,
    @SerializedName("signers")
    val signers: List<ExternalAppCreateSigner>?,
    @SerializedName("request_id")
    val requestId: String?
)
