/*
 * Gives minimum and maximum bounds for an amount and a period.
 */
package com.telnelix.fsclient_android.entities

data class RatingCalcParams(
    val AMOUNT_MIN: Int,
    val AMOUNT_MAX: Int,
    val PERIOD_MIN: Int,
    val PERIOD_MAX: Int
)
