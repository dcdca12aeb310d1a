/*
 * Holds one nullable string, JSON_RES; the class does no parsing of it itself.
 */
package com.telnelix.fsclient_android.entities

data class OnlineAppDataResponse(
    val JSON_RES: String?
)
