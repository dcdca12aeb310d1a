/*
 * With no @SerializedName, Gson matches the key FIRST_PAY_DATE exactly as the property is spelled.
 */
package com.telnelix.fsclient_android.entities

data class FirstPayDate(
    val FIRST_PAY_DATE: String?
)
