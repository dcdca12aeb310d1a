/*
 * Signer entry that Gson maps to a single nullable iin key.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalAppCreateSigner(
    @SerializedName("iin")
    val iin: String?
)
