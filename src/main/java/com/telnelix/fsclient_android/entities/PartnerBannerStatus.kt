package com.telnelix.fsclient_android.entities

/**
 * With no SerializedName here, the property spelling itself is the key a name-based mapper looks
 * for.
 */
data class PartnerBannerStatus(val CORRESPOND_STATUS: String)
