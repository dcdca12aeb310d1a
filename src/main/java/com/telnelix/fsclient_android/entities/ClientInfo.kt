/*
 * Groups six read-only client fields, each a nullable String, into one data class value.
 */
package com.telnelix.fsclient_android.entities

data class ClientInfo(
    val MCL_LOGIN: String?,
    val MCL_BIRTH_DATE: String?,
    val REG_NAME: String?,
    val C_NAME_FIO_OFFICER: String?,
    val CELL_MAIN_OFFICER: String?,
    val MCL_CLIENT_NAME: String?
)
