/*
 * Gson maps JSON keys onto these nullable fields; expiry and issue dates stay raw strings.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAccess(
    @SerializedName("hash") val hash: String?,
    @SerializedName("expires_at") val expiresAt: String?,
    @SerializedName("ttl") val ttl: Long?,
    @SerializedName("issue_date") val issueDate: String?
)
