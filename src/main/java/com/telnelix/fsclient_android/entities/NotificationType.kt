/*
 * Lists seven notification kinds; each constant carries a value string identical to its own name,
 * so either text identifies it.
 */
package com.telnelix.fsclient_android.entities

enum class NotificationType(val value: String) {
    notification("notification"),
    edoc_sign_notification("edoc_sign_notification"),
    website("website"),
    partner_program("partner_program"),
    partner_program_invite("partner_program_invite"),
    cons_fam("cons_fam"),
    bank_card_add("bank_card_add")
}
