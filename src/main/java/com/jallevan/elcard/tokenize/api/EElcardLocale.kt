package com.jallevan.elcard.tokenize.api

import androidx.annotation.Keep

/**
 * SDK locale
 */
@Keep
enum class EElcardLocale {

    /**
     * Russian
     */
    RU,

    /**
     * Kyrgyz
     */
    KG
}
