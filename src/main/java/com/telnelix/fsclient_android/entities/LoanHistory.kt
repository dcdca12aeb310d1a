/*
 * Immutable Serializable record in which K_DISB_DATE is the only nullable field.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class LoanHistory(
    val K_ID: Long,
    val K_KONTRACT_NO: String,
    val K_DISB_DATE: String?,
    val IS_ACTIVE: Int
) : Serializable
