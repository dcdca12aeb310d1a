/*
 * Describes a stored payment card and picks the drawable resources used to show it. Only selected
 * is mutable, so the UI can toggle it while the card data stays fixed.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.R

data class Card(
    val TOKEN_ID: String,
    val IS_VERIFIED: Int,
    val DATE_EXP: String,
    val CARD_TYPE: String,
    val CARD_NUM_LAST4: String,
    val DESIGN_ID: Int,
    val NAME_ON_CARD: String?,
    var selected: Boolean = false
) {
    /**
     * The design numbering does not follow drawable names. For example, 3 gives card_bg_12, and
     * any id outside 1..23 falls back to card_bg_1.
     */
    fun background(): Int =
        when (DESIGN_ID) {
            1 -> R.drawable.card_bg_1
            2 -> R.drawable.card_bg_2
            3 -> R.drawable.card_bg_12
            4 -> R.drawable.card_bg_13
            5 -> R.drawable.card_bg_3
            6 -> R.drawable.card_bg_14
            7 -> R.drawable.card_bg_15
            8 -> R.drawable.card_bg_16
            9 -> R.drawable.card_bg_17
            10 -> R.drawable.card_bg_18
            11 -> R.drawable.card_bg_19
            12 -> R.drawable.card_bg_5
            13 -> R.drawable.card_bg_6
            14 -> R.drawable.card_bg_7
            15 -> R.drawable.card_bg_8
            16 -> R.drawable.card_bg_20
            17 -> R.drawable.card_bg_4
            18 -> R.drawable.card_bg_21
            19 -> R.drawable.card_bg_11
            20 -> R.drawable.card_bg_23
            21 -> R.drawable.card_bg_9
            22 -> R.drawable.card_bg_10
            23 -> R.drawable.card_bg_22
            else -> R.drawable.card_bg_1
        }

    /**
     * The match is exact and case-sensitive, so only "VISA" gets the Visa icon and any other value
     * shows the Amex icon.
     */
    val cardTypeIcon: Int
        get() = if (CARD_TYPE == "VISA") R.drawable.ic_card_visa else R.drawable.amex_payment_card

}
