/*
 * Gson-mapped signer entry with an integer order; keys missing from the JSON leave fields null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAppCreateInnerSigner(
    @SerializedName("signerId") val signerId: String?,
    @SerializedName("iin") val iin: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("phone") val phone: String?
)
