/*
 * Gson model of a loan's status: amount, period and three points, each with a date, a numeric
 * state and a text, plus a nullable SHOW_REJECTION_BUTTON flag.
 */
package com.telnelix.fsclient_android.entities

data class LoanStatus(
    val AMOUNT: String,
    val OBJECT_ID: Int,
    val PERIOD: String,
    val POINT_1_DATE: String,
    val POINT_1_STATE: Int,
    val POINT_1_TEXT: String,
    val POINT_2_DATE: String,
    val POINT_2_STATE: Int,
    val POINT_2_TEXT: String,
    val POINT_3_DATE: String,
    val POINT_3_STATE: Int,
    val POINT_3_TEXT: String,
    val SHOW_REJECTION_BUTTON: Int?
)
