/*
 * Saves the chosen language in the "fsclient_android" shared preferences and builds Context
 * objects whose configuration uses that language's locale. setNewLocale and setNewLocaleByPosition
 * set the languageSelected flag, store language_key, then return a localized context. setLocale
 * reads language_key back, defaulting to Russian, to rebuild that context. Every localized context
 * also replaces the process-wide default Locale.
 */
package com.telnelix.fsclient_android.utilities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

object LocaleManager {

    const val LANGUAGE_KEY_KYRGYZ = "ky"
    const val LANGUAGE_KEY_RUSSIAN = "ru"
    const val LANGUAGE_KEY_KAZAKH = "kk"
    const val LANGUAGE_KEY_TAJIK = "tg"
    const val LANGUAGE_KEY_AZAR = "az"
    const val LANGUAGE_KEY_ENGLISH = "en"

    val languages: Array<String> = arrayOf("Русский", "Кыргызча")
    val languagesForKZ: Array<String> = arrayOf("Русский", "Қазақша")
    /**
     * Parallel to languages: index 1 pairs the second label with "ky", so both lists must keep the
     * same order and length.
     */
    val languagesCode: ArrayList<String> = arrayListOf(LANGUAGE_KEY_RUSSIAN, LANGUAGE_KEY_KYRGYZ)
    val languagesCodeForKZ: ArrayList<String> = arrayListOf(LANGUAGE_KEY_RUSSIAN, LANGUAGE_KEY_KAZAKH)

    val languagesRu: Array<String> = arrayOf("Русский")
    val languagesCodeRu: ArrayList<String> = arrayListOf(LANGUAGE_KEY_RUSSIAN)


    private fun createLocalizedContext(context: Context, languageKey: String): Context {

        val locale = Locale(languageKey)
        // Changes the default for the whole process, so locale-dependent code that ignores the
        // returned context also follows the chosen language.
        Locale.setDefault(locale)

        val resources = context.resources
        // Works on a copy, so the caller's existing resources keep their configuration.
        val configuration = Configuration(resources.configuration)

        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    fun getLocale(res: Resources): Locale {

        val config = res.configuration

        // API 24 and later hold a locale list, whose first entry is the primary locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locales.get(0)
        } else {
            config.locale
        }
    }

    fun languageSelected(mContext: Context): Boolean {
        return mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE)
            .getBoolean("languageSelected", false)
    }

    fun setLocale(mContext: Context): Context? {
        return mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE)
            .getString("language_key", LANGUAGE_KEY_RUSSIAN)
            ?.let { createLocalizedContext(mContext, it) }
    }

    fun setNewLocale(mContext: Context, mLocaleKey: String): Context {
        mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE).edit()
            .putBoolean("languageSelected", true).apply()
        mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE).edit()
            .putString("language_key", mLocaleKey).apply()

        return createLocalizedContext(mContext, mLocaleKey)
    }

    fun setNewLocaleByPosition(mContext: Context, position: Int): Context {

        // The Kazakhstan server offers Kazakh instead of Kyrgyz
        val isKazakhOrKyrgyz = Constants.BASE_URL == "https://kz.server.example"
        mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE).edit()
            .putBoolean("languageSelected", true).apply()

        // Position 1 gives "kk" when BASE_URL matches the Kazakhstan address, otherwise "ky". A
        // position outside 0..1 throws here, after languageSelected is already saved but before
        // language_key is written.
        val langKey = if (isKazakhOrKyrgyz) languagesCodeForKZ[position] else languagesCode[position]

        mContext.getSharedPreferences("fsclient_android", Context.MODE_PRIVATE).edit()
            .putString("language_key", langKey).apply()

        val langKeyToSave = if (isKazakhOrKyrgyz) languagesCodeForKZ[position] else languagesCode[position]
        return createLocalizedContext(mContext, langKeyToSave)
    }
}
