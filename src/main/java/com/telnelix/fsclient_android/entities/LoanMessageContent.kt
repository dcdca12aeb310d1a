/*
 * Serializable item whose nullable fields are filled by Gson from the JSON keys type, value and
 * display; LoanMessage.isEmpty reads only display and value.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoanMessageContent(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("display") val display: String? = null
) : Serializable
