/*
 * Holds a result and a result code, both kept as strings.
 */
package com.telnelix.fsclient_android.entities

data class PaysisTransactionResult(
    val RESULT: String,
    val RESULT_CODE: String
)
