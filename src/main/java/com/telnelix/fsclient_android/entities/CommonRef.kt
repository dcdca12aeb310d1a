/*
 * Wraps the single string COMMON_REF_JSON in a data class compared by value.
 */
package com.telnelix.fsclient_android.entities

data class CommonRef(val COMMON_REF_JSON: String)
