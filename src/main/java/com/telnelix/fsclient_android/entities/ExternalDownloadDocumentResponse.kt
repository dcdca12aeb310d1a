package com.telnelix.fsclient_android.entities

/**
 * A downloaded external document: whether it is paid, and otherwise the blank to pay it with.
 */
data class ExternalDownloadDocumentResponse(
    val payResult: Boolean?,
    val paymentBlankId: String?
)
