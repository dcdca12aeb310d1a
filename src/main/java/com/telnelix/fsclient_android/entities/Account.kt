/*
 * Mutable record in which every field is nullable and must be null-checked.
 */
package com.telnelix.fsclient_android.entities

data class Account(
    var id: Long?,
    var cid: Long?,
    var mclId: Long?,
    var username: String?,
    var lang: String?,
    var fullName: String?,
    var sessionToken: String?,
    var role: String?
)
