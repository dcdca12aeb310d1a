/*
 * Maps one record whose JSON keys are upper-case MP_ names to nullable fields through Gson, so any
 * key that is absent leaves its field null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class QrDetailInfo(
    @SerializedName("MP_RECEIPT_NO")
    var MPRECEIPTNO: String? = null,
    @SerializedName("MP_CATEG")
    var MPCATEG: String? = null,
    @SerializedName("MP_AMOUNT")
    var MPAMOUNT: Int? = null,
    @SerializedName("MP_DATETIME")
    var MPDATETIME: String? = null,
    @SerializedName("MP_NAME_MAGAZIN")
    var MPNAMEMAGAZIN: String? = null,
    @SerializedName("MP_STATUS")
    var MPSTATUS: Int? = null
)
