/*
 * Gson maps one sold item from JSON into this class; every field is nullable and defaults to null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class SaleDetails (

    @SerializedName("GBG_BARCODE"    ) var GBGBARCODE    : Long?   = null,
    @SerializedName("GBG_ID"         ) var GBGID         : Int?    = null,
    @SerializedName("GBG_NAME"       ) var GBGNAME       : String? = null,
    @SerializedName("GBG_QTY"        ) var GBGQTY        : Int?    = null,
    @SerializedName("GBG_TOTAL_PRICE") var GBGTOTALPRICE : Int?    = null,
    @SerializedName("GBG_UNIT_PRICE" ) var GBGUNITPRICE  : Int?    = null

)
