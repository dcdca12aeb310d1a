/*
 * Gson model of a product read from upper-case JSON keys; every field is nullable and stays null
 * when its key is missing.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class MyProduct(

    @SerializedName("BAR_CODE" ) var BARCODE  : Long?   = null,
    @SerializedName("DATETIME" ) var DATETIME : Long?   = null,
    @SerializedName("GOODS_ID" ) var GOODSID  : Int?    = null,
    @SerializedName("NAME"     ) var NAME     : String? = null,
    @SerializedName("UNIT_PRICE") var UNITPRICE : Int?    = null,
    @SerializedName("UNIT_TYPE") var UNITTYPE : String? = null,
) {
    /** The goods id the delete request sends as mcl_id. */
    val MCL_GOODS_ID: Int? get() = GOODSID
}
