/*
 * Mutable error record; every field is nullable, and reason accepts any type.
 */
package com.telnelix.fsclient_android.entities

data class Error(var message: String?, var reason: Any?, var cause: Int?, var try_count: Int?)
