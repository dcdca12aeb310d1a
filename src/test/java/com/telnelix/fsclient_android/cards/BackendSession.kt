package com.telnelix.fsclient_android.cards

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * Test set-up: points the app's saved base URL at a local backend stand-in and signs a new client
 * in through the app's own API calls, saving the session the way the app does.
 */
object BackendSession {

    fun start(phone: String): BackendServer {
        val server = BackendServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        Constants.BASE_URL = server.baseUrl()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("base_url", server.baseUrl()).commit()

        val api = RequestApi.create()
        api.loginAction(phone, "send_code", JSONObject().put("login", phone)).blockingGet()
        val code = BackendServer.lastCode(phone)
        api.loginAction(phone, "update_pass", JSONObject().put("login", phone).put("pin_code", code).put("password", "1234")).blockingGet()
        val session = api.login(phone, "1234", "", "android", "1", "test-uuid").blockingGet().session!!
        prefs.edit()
            .putString("token", session.token)
            .putLong("id", session.account.id ?: 0L)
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

    /** Runs the main looper until the condition holds or about ten seconds have passed. */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
