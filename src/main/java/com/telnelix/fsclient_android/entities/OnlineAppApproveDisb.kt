/*
 * Carries a success header, success text and error text, all nullable, so each must be
 * null-checked before use.
 */
package com.telnelix.fsclient_android.entities

data class OnlineAppApproveDisb(
    val SUCCESS_HEADER: String?,
    val SUCCESS_TEXT: String?,
    val ERROR_TEXT: String?)
