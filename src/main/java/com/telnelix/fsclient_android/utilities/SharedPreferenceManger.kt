package com.telnelix.fsclient_android.utilities

import android.content.Context

/**
 * Property access to the values in settings_pref that PreferencesSettings keeps.
 */
class SharedPreferenceManger(private val context: Context) {

    var phoneNumber: String?
        get() = PreferencesSettings.getPhone(context)
        set(value) = PreferencesSettings.saveToPrefPhone(context, value)
}
