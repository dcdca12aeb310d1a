/*
 * Revoke reply carrying only a nullable numeric code.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalRevokeResponse(
    @SerializedName("code")
    val code: Int?
)
