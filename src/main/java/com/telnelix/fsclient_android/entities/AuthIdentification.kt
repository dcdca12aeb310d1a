package com.telnelix.fsclient_android.entities

/**
 * Answer of the selfie identification against a stored request: the match label and action, the
 * persons compared, their similarity and the printable result, or an error code.
 */
data class AuthIdentification(
    val isSuccess: Boolean,
    val resultLabel: String?,
    val resultAction: Int?,
    val resultErrorCode: Int?,
    val detectedPerson: String?,
    val person1: String?,
    val person2: String?,
    val similarity: Double?,
    val resultPrintUrl: String?,
    val errorMessage: String?
)
