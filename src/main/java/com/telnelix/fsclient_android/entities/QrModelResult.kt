/*
 * Pairs an error text with a JSON text, both nullable strings read by Gson.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class QrModelResult(
    @SerializedName("ERROR_TXT")
    var ERRORTXT: String? = null,
    @SerializedName("JSON_TEXT")
    var JSONTEXT: String? = null
)
