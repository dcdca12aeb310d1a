/*
 * Pairs an optional info block with an optional uuid string.
 */
package com.telnelix.fsclient_android.entities

data class BiIdentResult(
    val info: BiIdentInfo?,
    val uuid: String?
)
