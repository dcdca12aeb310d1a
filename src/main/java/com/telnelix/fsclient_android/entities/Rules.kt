/*
 * Wraps one text string, which toFormattedString returns unchanged.
 */
package com.telnelix.fsclient_android.entities

data class Rules(
    val txt: String
) {
    fun toFormattedString(): String = txt
}
