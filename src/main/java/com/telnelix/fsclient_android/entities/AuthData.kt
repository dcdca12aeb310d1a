/*
 * Groups settings, token and account into one mutable data holder.
 */
package com.telnelix.fsclient_android.entities

data class AuthData(
    var settings: Settings,
    var token: String,
    var account: Account
)
