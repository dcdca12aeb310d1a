/*
 * Holds one loan's amounts, debt parts and payment timing as a Gson-mapped record, where property
 * names double as JSON keys and LOAN_MESSAGE alone is parsed by its own deserializer.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * Gson fills fields without Kotlin's null checks, so non-null properties can still be null when
 * JSON omits them; Serializable requires LoanMessage to be serializable too.
 */
data class Loan(
    val AMOUNT_APPROVED: String,
    val DAYS_BETWEEN_PAYMENTS: Int,
    val DAYS_LEFT: String,
    val DAYS_TO_PAYMENT: Int,
    val DEBT_FINE: String,
    val DEBT_OS: String,
    val DEBT_OTHER: String,
    val DEBT_PERC: String,
    val DELINQ_STATUS: Int,
    val K_ID: Long,
    val K_KOLICH_CLIENT_APPROVED: Int,
    val K_KONTRACT_NO:String,
    val PAYMENT_TXT: String,
    val RECOMENDED_AMOUNT: String,
    val TOTAL_DEBT: String,
    val KF_NAME: String?,
    val DEBT_SH_PERC: String?,
    val DEBT_KOMMIS_AMOUNT: String?,
    val FIO_SHORT: String?,
    val RECOMENDED_AMOUNT_STR_FULL: String?,
    val RECOMENDED_AMOUNT_NUM:Double?,
    val K_KONTRACT_NO_STR:String?,
    var PR_NAME:String?,
    @JsonAdapter(LoanMessageDeserializer::class)
    val LOAN_MESSAGE: LoanMessage? = null
): Serializable
