/*
 * Gson fills these nullable fields from the named JSON keys; a missing key leaves its field null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class QRInstallmentModel(

    @SerializedName("ERROR_TXT")
    var ERRORTXT: String? = null,

    @SerializedName("UID")
    var UID: String? = null,

    @SerializedName("MP_ID")
    var MP_ID: Int? = null,
)
