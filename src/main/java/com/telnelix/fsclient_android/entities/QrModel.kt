/*
 * Holds amount figures and a goods list read by Gson. The numeric fields stay null when their keys
 * are missing, while goodsList starts as an empty list.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class QrModel(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("amount_total")
    var amountTotal: Int? = null,
    @SerializedName("prepayment")
    var prepayment: Int? = null,
    @SerializedName("discount")
    var discount: Int? = null,
    @SerializedName("goods_list")
    var goodsList: ArrayList<GoodsList> = arrayListOf()
)
