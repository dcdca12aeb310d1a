/*
 * Gson model with a single MONTHLY_PAYMENT string that defaults to null.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class MouthlePayment(
    @SerializedName("MONTHLY_PAYMENT"     ) var MONTHLY_PAYMENT    : String? = null
    )
