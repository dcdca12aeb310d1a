/*
 * Holds one goods line item that Gson maps to and from snake_case JSON keys such as bar_code and
 * unit_price.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent fields stay null while barCodeChecked keeps 1.
 */
data class GoodsList(
    @SerializedName("bar_code") var barCode: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("unit_type") var unitType: String? = null,
    @SerializedName("unit_price") var unitPrice: Int? = null,
    @SerializedName("bar_code_checked") var barCodeChecked: Int = 1
    )
