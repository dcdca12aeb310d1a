package com.telnelix.fsclient_android.entities

/**
 * FIO, IS_VERIFY and USER_PATH are non-null, and every other field may be null.
 */
data class Verify(
    val FIO: String,
    val IS_VERIFY: Int,
    val INN: String?,           // user INN
    val USER_PATH: UserPath,
    val PANEL_TITLE: String?,
    val PANEL_TEXT: String?,
    val CAN_BIOMETRY_SIGN: Int?,
    val CARD_ID: Int?,          // card id
    val CARD_PAN: String?,      // card number
    val HAS_GRS_PHOTO: Int?,
    val C_ID: Long?,            // client id
    val C_PASS_NO: String?      // client passport number
)
