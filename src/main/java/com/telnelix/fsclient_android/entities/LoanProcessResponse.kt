/*
 * Gson response model holding the DO_PROCESS value as a string.
 */
package com.telnelix.fsclient_android.entities

data class LoanProcessResponse(
    val DO_PROCESS: String
)
