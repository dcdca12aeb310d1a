/*
 * Carries a saved online app's id and an error text, both nullable.
 */
package com.telnelix.fsclient_android.entities

data class SaveOnlineAppResponse (
    val ONLINE_APP_ID: Int?,
    val ERROR_TEXT: String?
)
