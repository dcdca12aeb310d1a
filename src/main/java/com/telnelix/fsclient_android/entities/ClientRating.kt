/*
 * Bundles score, amount and percentage-rate values as one immutable record.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java serialization; no field is
 * nullable.
 */
data class ClientRating(
    val SCORE_STATUS: Int,
    val SCORE: Int,
    val SCORE_IPF: Int,
    val SCORE_CLASSIC: Int,
    val SCORE_STATUS_CLASSIC: Int,
    val SCORE_STATUS_IPF: Int,
    val NEXT_LOAN_AMOUNT: Int,
    val SAVING_AMOUNT: Int,
    val AVAILABLE_AMOUNT: Int,
    val CURRENT_PERC_RATE: Double,
    val NEXT_PERC_RATE: Double,
    val PR_ID: Int
): Serializable
