/*
 * Holds a phone and a nullable integer existence flag, both mutable.
 */
package com.telnelix.fsclient_android.entities

data class UserPhone(
    var IS_EXISTS: Int?,
    var PHONE: String?
)
