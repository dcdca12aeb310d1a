/*
 * Holds a tokenised card result; Serializable lets it be put into an Android Bundle.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class CardResponse(
    val token_id: String,
    val last4: String,
    val person_name_on_card: String,
    val card_expiry: String
): Serializable {
}
