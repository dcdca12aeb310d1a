/*
 * Wraps one nullable ERROR_TEXT string, so readers must handle null before showing it.
 */
package com.telnelix.fsclient_android.entities

data class OnlineAppCancel(
    val ERROR_TEXT: String?)
