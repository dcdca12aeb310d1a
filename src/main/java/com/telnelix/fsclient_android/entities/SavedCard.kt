/*
 * Card entry whose isSelected flag can change; the other fields are fixed.
 */
package com.telnelix.fsclient_android.entities

data class SavedCard (
    val CARDNUMBER: String,
    val OPERATION_ID: String?,
    var isSelected: Boolean
)
