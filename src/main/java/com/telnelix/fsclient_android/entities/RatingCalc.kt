/*
 * Holds a percentage, old and new monthly payments and a saving amount.
 */
package com.telnelix.fsclient_android.entities

data class RatingCalc(
    val PERCENT: Double,
    val MONTHLY_PAYMENT_OLD: Int,
    val MONTHLY_PAYMENT_NEW: Int,
    val SAVING_AMOUNT: Int
)
