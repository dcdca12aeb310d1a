package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.R

/**
 * Fields are private and are read only through the getters and color methods below.
 */
data class NotificationHeaderMessage(
    private val BG_COLOR: String?,
    private val BODY: String?,
    private val SUBJECT: String?,
    private val TEXT_COLOR: String?
) {
    // Maps a server color name to a color resource; unknown or missing names fall back to the default
    private fun getHexColor(color: String?): Int {
        when (color) {
            "green" -> return R.color.colorFsGreen
            "red" -> return R.color.red
            "yellow" -> return R.color.yellow
        }
        // Also reached for null and for case variants such as "Green", since matching is exact.
        return R.color.BlueLight
    }

    fun getBODY(): String? {
        return BODY
    }

    fun getSUBJECT(): String? {
        return SUBJECT
    }

    fun textColor(): Int {
        return getHexColor(TEXT_COLOR)
    }

    fun bgColor(): Int {
        return getHexColor(BG_COLOR)
    }

}
