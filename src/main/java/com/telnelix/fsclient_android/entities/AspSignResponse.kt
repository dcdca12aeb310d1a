/*
 * Immutable holder of one DO_SIGN integer; equality compares that value.
 */
package com.telnelix.fsclient_android.entities

data class AspSignResponse(val DO_SIGN: Int)
