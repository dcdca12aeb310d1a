/*
 * Pairs a required CORRESPOND_STATUS string with four booleans whose constructor defaults are
 * false.
 */
package com.telnelix.fsclient_android.entities

data class PartnerBannerStatus(val CORRESPOND_STATUS: String, val can_edit_phone: Boolean = false, val partner_recommend: Boolean = false,
                               val show_loan_history: Boolean = false, val has_active_pan_cache: Boolean = false)
