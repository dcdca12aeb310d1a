/*
 * Holds an auth reply with a generic-typed code and nullable extras.
 */
package com.telnelix.fsclient_android.entities

data class AuthResult<T>(
        var RES_CODE: T,
        var CAN_LOGIN: Int?,
        var ERR_MESSAGE: String?,
        var MCL_ID: Int?,
        var C_NAME_FIO: String?,
        var ERR_TEXT: String?
)
