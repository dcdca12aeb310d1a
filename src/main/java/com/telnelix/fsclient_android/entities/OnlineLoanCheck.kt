/*
 * Pass and KIB check flags, with an error header and text.
 */
package com.telnelix.fsclient_android.entities

data class OnlineLoanCheck(
    val DO_PASS_CHECK: Int?,
    val DO_KIB_CHECK: Int?,
    val ERROR_HEADER: String?,
    val ERROR_TEXT: String?
)
