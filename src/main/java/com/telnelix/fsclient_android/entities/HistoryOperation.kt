/*
 * Describes one operation history record whose fields Gson fills from the upper-case JSON keys
 * named in each annotation.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so missing keys leave null; JSON_RES stays a raw String that Gson does
 * not parse further.
 */
data class HistoryOperation(
    @SerializedName("MP_NAME_MAGAZIN") var MPNAMEMAGAZIN: String? = null,
    @SerializedName("MP_ID") var MPID: Int? = null,
    @SerializedName("MP_DATETIME") var MPDATETIME: String? = null,
    @SerializedName("MP_AMOUNT") var MPAMOUNT: Int? = null,
    @SerializedName("MP_STATUS") var MPSTATUS: Int? = null,
    @SerializedName("JSON_RES") var JSON_RES: String? = null,
    @SerializedName("CATEGORY") var CATEGORY: String? = null
    )
