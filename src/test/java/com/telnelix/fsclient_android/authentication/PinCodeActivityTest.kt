/*
 * Signs in on the PIN screen against a backend started for each test, with a client made in setUp
 * through the send-code and update-password endpoints. The PIN screen is opened with the "login"
 * extra, and digits are typed by tapping buttons that show them. The right PIN must start the
 * splash with "refreshing", save the token and login, and let the main screen show a tab. A wrong
 * PIN must show the server's message and save no token.
 */
package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.installment.buttons
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
import com.telnelix.fsclient_android.utilities.md5
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** The PIN screen that sign-in opens ("login" extra) signs in with the typed PIN; the splash opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class PinCodeActivityTest {
    /**
     * Each test starts its own server in setUp and stops it in tearDown.
     */
    private lateinit var server: BackendServer
    private val phone = "996555123456"
    /**
     * A getter, so each use reads the prefs again rather than keeping one instance.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Android runs Firebase's init provider before the app; Robolectric runs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        // The address is set before any request in this setUp is made.
        Constants.BASE_URL = server.baseUrl()
        SgnManager.refreshSgnSync()
        // The saved base_url matches the started server, so screens that read the setting reach it
        // too.
        prefs.edit().putString("base_url", server.baseUrl()).commit()
        // A registered client with PIN 1234, made through the app's sign-in endpoints.
        val api = RequestApi.create()
        api.loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
        // The password is the md5 of "1234", the PIN that the right-PIN test types.
        api.loginAction(null, AuthActionCode.UPDATE_PASS.value, JSONObject().put("login", phone)
            .put("pin_code", BackendServer.lastCode(phone)).put("password", "1234".md5()).put("birth_date", "01.01.1990")).blockingGet()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Types each digit by tapping the first button whose text is that digit; first() fails if none
     * shows it.
     */
    private fun typePin(activity: PinCodeActivity, pin: String) {
        val root = activity.pinLockFragment.requireView()
        pin.forEach { digit -> buttons(root).first { it.text == digit.toString() }.performClick() }
    }

    private fun launch(): PinCodeActivity {
        // The "login" extra gives the PIN screen the number to sign in.
        val intent = Intent(RuntimeEnvironment.getApplication(), PinCodeActivity::class.java).putExtra("login", phone)
        return Robolectric.buildActivity(PinCodeActivity::class.java, intent).setup().get()
    }

    @Test
    fun rightPinSignsInAndRefreshesFromTheSplash() {
        val activity = launch()
        typePin(activity, "1234")
        var next: Intent? = null
        // Polls until an activity is started; nextStartedActivity takes the intent when it does.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra("refreshing", false))
        // A non-empty saved token shows that the sign-in stored the session.
        assertTrue(!prefs.getString("token", "").isNullOrEmpty())
        assertEquals(phone, prefs.getString("login", ""))
        // The saved session lets the splash open the main screen with a shown tab.
        assertTrue(mainFromSplash().shownTab() != null)
    }

    @Test
    fun wrongPinShowsTheServerMessage() {
        val activity = launch()
        typePin(activity, "9999")
        // The previous test's screens may still toast their failed requests; wait for the PIN's answer.
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("Wrong PIN") == true }
        // The toast text is the assertion message, so a failure shows what was toasted.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Wrong PIN"))
        // With the wrong PIN no session token is saved.
        assertTrue(prefs.getString("token", "").isNullOrEmpty())
    }
}
