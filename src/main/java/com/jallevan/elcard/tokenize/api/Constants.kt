/*
 * Defines four string keys for card data, cancellation, amount and message entries in a Bundle.
 */
package com.jallevan.elcard.tokenize.api

import androidx.annotation.Keep

/**
 * Bundle parameter keys
 */
@Keep
object Constants {
    const val BUNDLE_PARAM_CARD_DATA = "card_data"

    const val BUNDLE_PARAM_CANCELLED = "cancelled"

    const val BUNDLE_PARAM_AMOUNT = "amount"

    const val BUNDLE_PARAM_MESSAGE = "message"
}
