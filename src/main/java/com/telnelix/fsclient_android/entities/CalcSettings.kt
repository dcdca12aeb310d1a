/*
 * Holds an integer hide flag and a replacement text, both with default values.
 */
package com.telnelix.fsclient_android.entities

data class CalcSettings(
    val hide_button: Int = 0,
    val replacement_text: String = ""
)
