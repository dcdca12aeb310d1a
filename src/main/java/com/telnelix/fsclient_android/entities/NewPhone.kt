/*
 * Holds a nullable error text and a nullable integer system-error flag.
 */
package com.telnelix.fsclient_android.entities

data class NewPhone (

    var ERROR_TXT: String?,
    var IS_SYSTEM_ERROR: Int?
)
