package com.telnelix.fsclient_android.entities

/**
 * One choice of a document field's list: the value sent and the name shown.
 */
data class Item(val value: String, val name: String)
