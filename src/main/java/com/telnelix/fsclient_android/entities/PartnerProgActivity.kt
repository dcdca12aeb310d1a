/*
 * Groups an Int SCORE with five Int fields whose names end in ACTIVE.
 */
package com.telnelix.fsclient_android.entities

data class PartnerProgActivity(
    val SCORE: Int,
    val BECOME_PARTNER_ACTIVE: Int,
    val SEND_FRIEND_ACTIVE: Int,
    val COMBO_ACTIVE: Int,
    val ACCUMULATE_ACTIVE: Int,
    val EXCHANGE_ACTIVE: Int,
)
