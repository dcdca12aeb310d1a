/*
 * Gson fills result from the "result" key; it defaults to null and, as a var, can be reassigned.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class GetStateModel(
    @SerializedName("result")
    var result: Int? = null,
)
