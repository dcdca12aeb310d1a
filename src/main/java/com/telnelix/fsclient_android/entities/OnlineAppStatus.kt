/*
 * Immutable value pairing two nullable strings, APP_STATUS and MSG_TEXT, with generated equality.
 */
package com.telnelix.fsclient_android.entities

data class OnlineAppStatus(val APP_STATUS:String?, val MSG_TEXT:String?)
