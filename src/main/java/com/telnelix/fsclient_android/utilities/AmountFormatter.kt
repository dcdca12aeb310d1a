package com.telnelix.fsclient_android.utilities

/**
 * Writes an amount for display followed by its currency label after one space; with no label the
 * amount stands alone.
 */
class AmountFormatter {
    companion object {
        fun formatAmount(amount: String, currency: String?): String =
            if (currency.isNullOrEmpty()) amount else "$amount $currency"
    }
}
