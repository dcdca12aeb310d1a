/*
 * Gson fills each field from either key name, so one model reads both payload shapes; a missing
 * key leaves null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class CategoryItemModel(
    @SerializedName(value = "FEG_ID", alternate = ["ID"])
    var id: Int? = null,
    @SerializedName(value = "FEG_NAME", alternate = ["NAME"])
    var name: String? = null,
)
