/*
 * Immutable holder of one non-null additional_info string, compared by value.
 */
package com.telnelix.fsclient_android.entities

data class AdditionalInfo(val additional_info: String)
