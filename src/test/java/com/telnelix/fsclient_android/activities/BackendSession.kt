package com.telnelix.fsclient_android.activities

import android.content.Context
import android.os.Looper
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.md5
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * Starts the backend stand-in, points the app's saved server at it and registers a client through
 * the app's own sign-in endpoints, storing the session the way the PIN screen does.
 */
class BackendSession(val phone: String = "996700123456") {
    val server: BackendServer = BackendServer.start(0)
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

    init {
        Constants.BASE_URL = server.baseUrl()
        prefs.edit().putString("base_url", server.baseUrl()).commit()
    }

    fun signIn(): BackendSession {
        val api = RequestApi.create()
        api.loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
        val data = JSONObject().put("login", phone).put("pin_code", BackendServer.lastCode(phone))
            .put("password", "1234".md5()).put("birth_date", "01.01.1990")
        api.loginAction(null, AuthActionCode.UPDATE_PASS.value, data).blockingGet()
        val account = api.login(phone, "1234".md5(), null, "android", "9.0", "").blockingGet().session!!.account
        prefs.edit().putString("token", account.sessionToken).putLong("id", account.mclId!!).commit()
        return this
    }

    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    fun stop() = server.stop()
}
