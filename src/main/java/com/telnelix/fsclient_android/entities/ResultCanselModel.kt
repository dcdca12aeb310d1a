/*
 * Cancel result that Gson maps; each field stays null when its JSON key is absent.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ResultCanselModel (
    @SerializedName("ERROR_TXT")
     var ERROR_TXT: String? = null,
    @SerializedName("IS_CANCELLED")
    var IS_CANCELLED: Int? = null
)
