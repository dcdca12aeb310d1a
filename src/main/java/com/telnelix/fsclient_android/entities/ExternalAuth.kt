/*
 * Gson wrapper whose only JSON key, access, nests an ExternalAccess object.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAuth(
    @SerializedName("access")
    val access: ExternalAccess?
)
