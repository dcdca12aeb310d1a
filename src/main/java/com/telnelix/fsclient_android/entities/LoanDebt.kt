/*
 * Immutable Serializable record of one non-null Int plus three nullable values.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class LoanDebt(
    val DO_TRANSITION: Int,
    val EDS_ID: Long?,
    val EDS_STATUS: Int?,
    val RES_TEXT: String?
) : Serializable
