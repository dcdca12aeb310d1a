/*
 * Carries the SDK locale choice and maps it to a java.util.Locale: RU to language "ru", KG to
 * "ky".
 */
package com.jallevan.elcard.tokenize.api

import androidx.annotation.Keep
import java.util.Locale

/**
 * Elcard SDK configuration
 */
@Keep
data class ElcardConfig(val locale: EElcardLocale = EElcardLocale.RU) {
    val language: Locale
        get() = when (locale) {
            EElcardLocale.RU -> Locale("ru")
            EElcardLocale.KG -> Locale("ky")
        }
}
