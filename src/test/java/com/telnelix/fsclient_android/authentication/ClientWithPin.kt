/*
 * Makes a registered client with a PIN through the app's API and stores the result in the given
 * prefs. It asks for a code, sets the password to the PIN's md5 with that code, and signs in to
 * get the account. It then encodes the PIN and writes the prefs in the encoder's callback,
 * returning the token and id. Each call blocks on its answer, so the backend must be reachable.
 */
package com.telnelix.fsclient_android.authentication

import android.content.SharedPreferences
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.md5
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/**
 * Registers [phone] with [pin] through the app's sign-in endpoints and saves the session, login,
 * PIN and encoded PIN as the PIN screen does after a sign-in.
 */
fun clientWithPin(prefs: SharedPreferences, phone: String, pin: String = "1234"): Pair<String, Long> {
    val api = RequestApi.create()
    api.loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
    // The code is read only after SEND_CODE has answered, since that request is what issues it.
    api.loginAction(null, AuthActionCode.UPDATE_PASS.value, JSONObject().put("login", phone)
        .put("pin_code", BackendServer.lastCode(phone)).put("password", pin.md5())).blockingGet()
    val account = api.login(phone, pin.md5(), "", "android", "9.0", "").blockingGet().session!!.account
    // The prefs are written in the encode callback, so they hold these values only once it has
    // run.
    PFSecurityManager.getInstance().pinCodeHelper.encodePin(RuntimeEnvironment.getApplication(), pin) { result ->
        prefs.edit().putString("code", result.result as String).putString("login", phone).putString("pincode", pin)
            .putString("token", account.sessionToken).putLong("id", account.mclId!!).commit()
    }
    // !! fails at once if the server gave no token or id.
    return account.sessionToken!! to account.mclId!!
}
