package com.telnelix.fsclient_android.entities

/**
 * All four fields are nullable, so callers must handle null for each one.
 */
data class UIVisibility(
    val IS_VISIBLE: Int?,
    val UI_PART: String?,
    val UI_PART_DESCRIPTION: String?,
    val MESSAGE_TXT : String?,
    // Header parts (1) sort after the others, then by their number.
    val IS_HEADER_INFO: Int? = null,
    val headerSortNumber: Int? = null
)
