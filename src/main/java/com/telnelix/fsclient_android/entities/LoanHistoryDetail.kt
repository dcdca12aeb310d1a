/*
 * Immutable Serializable record; K_DISB_AMOUNT, EDOC_LOAN_DEBT_VISIBLE and EDOC_LOAN_DEBT_EDS_ID
 * are required, and the other four fields accept null.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class LoanHistoryDetail(
    val K_DISB_AMOUNT: Int,
    val K_DISB_DATE: String?,
    val K_CLOSED_DATE: String?,
    val EDOC_LOAN_DEBT_VISIBLE: Int,
    val EDOC_LOAN_DEBT_EDS_ID: Long,
    val EDOC_LOAN_DEBT_STATUS: Int?,
    val EDOC_LOAN_DEBT_TXT: String?
) : Serializable
