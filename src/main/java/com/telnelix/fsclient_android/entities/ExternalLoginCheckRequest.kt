/*
 * Login check request body; properties map to snake_case JSON keys, with the two identifiers held
 * as Long.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalLoginCheckRequest(
    @SerializedName("blank_list")
    val blankList: String?,
    @SerializedName("eds_id")
    val edsId: Long?,
    @SerializedName("mcl_id")
    val mcl_id: Long?,
    @SerializedName("iin")
    val iin: String?
)
