package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null; LIMIT_AMOUNT is held as
 * text, unlike the integer AMOUNT.
 */
data class CreditLimit(
        @SerializedName("AMOUNT") var AMOUNT: Int? = null,  // Доступный для кредита лимит.
        @SerializedName("LIMIT_AMOUNT") var LIMIT_AMOUNT: String? = null,
        @SerializedName("NEED_CALC_LIMIT") var NEED_CALC_LIMIT: Int? = null,  // 0-лимит рассчитан, 1-лимит в процессе расчета
        @SerializedName("HAS_ACCESS_TO_SCAN") var HAS_ACCESS_TO_SCAN: Int? = null // 0-нет доступа к сервису сканирования документов 1-есть доступ к сервису сканирования документов
)
