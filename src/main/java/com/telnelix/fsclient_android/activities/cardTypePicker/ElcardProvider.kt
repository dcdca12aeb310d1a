/*
 * A single shared object, reached through getInstance, opens the card SDK's binding screen. The
 * language is read from the activity's resources on each call, so a change of locale applies to
 * the next binding.
 */
package com.telnelix.fsclient_android.activities.cardTypePicker

import android.app.Activity
import com.jallevan.elcard.tokenize.api.EElcardLocale
import com.jallevan.elcard.tokenize.api.ElcardAPI
import com.jallevan.elcard.tokenize.api.ElcardConfig
import com.jallevan.elcard.tokenize.api.ElcardResultCallback
import com.telnelix.fsclient_android.utilities.LocaleManager

/**
 * Opens the card SDK's binding screen in the app's language (Kyrgyz or else Russian).
 */
class ElcardProvider private constructor() {

    fun onCardScanClick(activity: Activity, callback: ElcardResultCallback) {
        // Any language other than ky, including an empty one, maps to RU.
        val locale = if (LocaleManager.getLocale(activity.resources).language == "ky") EElcardLocale.KG else EElcardLocale.RU
        ElcardAPI.bindCard(activity, callback, ElcardConfig(locale))
    }

    companion object {
        private val instance = ElcardProvider()

        @JvmStatic
        fun getInstance(): ElcardProvider = instance
    }
}
