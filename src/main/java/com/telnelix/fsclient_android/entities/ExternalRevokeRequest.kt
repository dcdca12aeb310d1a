/*
 * Revoke request body naming the subject by IIN and token along with the channel number.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalRevokeRequest(
    @SerializedName("subject_iin")
    val subject_iin: String?,
    @SerializedName("subject_token")
    val subject_token: String?,
    @SerializedName("channel_id")
    val channel_id: Int?
)
