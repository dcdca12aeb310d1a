/*
 * Serializable client status: integer type plus client and magazine names, all nullable.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class UserStatus(
    val TYPE_INT: Int?,
    val CLIENT_NAME: String?,
    val MAGAZINE_NAME: String?
) : Serializable
