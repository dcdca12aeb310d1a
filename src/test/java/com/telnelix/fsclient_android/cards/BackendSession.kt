package com.telnelix.fsclient_android.cards

import android.content.Context
import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.installment.signIn
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import stub.backend.BackendServer

/**
 * Test set-up: points the app's saved base URL at a local backend stand-in and signs a new client
 * in through the app's own API calls, saving the session the way the app does.
 */
object BackendSession {

    fun start(phone: String): BackendServer {
        val server = BackendServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        // Android runs Firebase's init provider before the app; Robolectric runs no providers.
        FirebaseApp.initializeApp(context)
        Constants.BASE_URL = server.baseUrl()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("base_url", server.baseUrl()).commit()

        val (token, id) = signIn(phone)
        prefs.edit()
            .putString("token", token)
            .putLong("id", id)
            .putString("phone", phone)
            .commit()
        return server
    }

    /**
     * Stops the server and forgets its signing key, which the app may have fetched and kept for
     * the process, so later tests sign with their own server's key.
     */
    fun stop(server: BackendServer) {
        server.stop()
        Constants.sng_key = ""
    }

    /** The signed-in client's passport is checked and it applies for a cloud signature: the application's e-document id. */
    fun cloudSignatureApplication(): Long {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        return api.ces_create(mcId, token).blockingGet().result!!.EDS_ID!!
    }

    /** Runs the main looper until the condition holds or about ten seconds have passed. */
    fun waitFor(condition: () -> Boolean) = com.telnelix.fsclient_android.installment.waitFor(condition)
}
