/*
 * Immutable value pairing a nullable Long EDS_ID with a nullable String EDC_NAME.
 */
package com.telnelix.fsclient_android.entities

data class OnlineLoanDocs(
    val EDS_ID: Long?,
    val EDC_NAME: String?
)
