package com.telnelix.fsclient_android.activities

import android.content.Context
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.utilities.Constants
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.installment.signIn
import stub.backend.BackendServer

/**
 * Starts the backend stand-in, points the app's saved server at it and registers a client through
 * the app's own sign-in endpoints, storing the session the way the PIN screen does.
 */
class BackendSession(val phone: String = "996700123456") {
    val server: BackendServer = BackendServer.start(0)
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

    init {
        // Android runs Firebase's init provider before the app; Robolectric runs no providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        Constants.BASE_URL = server.baseUrl()
        prefs.edit().putString("base_url", server.baseUrl()).commit()
    }

    fun signIn(): BackendSession {
        val (token, id) = signIn(phone)
        prefs.edit().putString("token", token).putLong("id", id).commit()
        return this
    }

    fun waitFor(condition: () -> Boolean) = com.telnelix.fsclient_android.installment.waitFor(condition)

    fun stop() = server.stop()
}
