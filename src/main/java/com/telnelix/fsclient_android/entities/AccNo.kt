/*
 * Immutable single-string holder; equality and hashing compare ACC_NO only.
 */
package com.telnelix.fsclient_android.entities

data class AccNo(val ACC_NO: String)
