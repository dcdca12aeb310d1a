/*
 * Mutable holder whose three fields all default to null; it is not Serializable.
 */
package com.telnelix.fsclient_android.entities

data class LoanLimit(
    var AMOUNT: Int? = null,
    var CURRENCY: String? = null,
    var INFORM_TXT: String? = null
)
