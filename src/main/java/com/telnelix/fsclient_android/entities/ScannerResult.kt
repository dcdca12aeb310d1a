/*
 * Scan output holding a nullable Field list and a nullable document type.
 */
package com.telnelix.fsclient_android.entities

data class ScannerResult(
    val fields: List<Field>?,
    val document_type: String?
)
