/*
 * Gson-mapped body holding an application id, signer entries and a blank list; its JSON keys mix
 * camelCase and snake_case.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAppCreatePayload(
    @SerializedName("applicationId")
    val applicationId: Int?,
    @SerializedName("signers")
    val signers: List<ExternalAppCreateInnerSigner>?,
    @SerializedName("blank_list")
    val blankList: String?
)
