/*
 * Holds one operation record parsed by Gson, mapping upper-case JSON keys such as MP_ID onto
 * properties through SerializedName.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a record may lack any field.
 */
data class OperationModel(
    @SerializedName("MP_ID")
    var MPID: Int? = null,
    @SerializedName("MP_AMOUNT")
    var MPAMOUNT: Int? = null,
    @SerializedName("MP_DATETIME")
    var MPDATETIME: String? = null,
    @SerializedName("MP_CATEG")
    var MPCATEG: String? = null,
    @SerializedName("MP_RECEIPT_NO")
    var MPRECEIPTNO: String? = null,
    @SerializedName("MP_STATUS")
    var MPSTATUS: Int? = null,
    @SerializedName("MP_CL_NAME")
    var MPCLNAME: String? = null,
    @SerializedName("EDOC_STATUS")
    var EDOCSTATUS: Int? = null,
    @SerializedName("PAY_STATUS")
    var PAYSTATUS: Int? = null,
)
