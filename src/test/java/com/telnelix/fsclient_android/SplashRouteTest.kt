package com.telnelix.fsclient_android

import android.content.Intent
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.installment.nextScreen
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The splash's routes besides the guest start (StartTest): a client with a stored PIN is
 * asked for it at once, the refresh after sign-in reports the user status, reloads the reference
 * data and opens the main screen, and with no server known the country choice opens. On the
 * country's server that the splash names, the refresh of a signed-in client asks the server to
 * verify the client and opens the guest home with the panel the server sent.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = FirebaseApp.initializeApp(app).let { }

    /** Starts the splash with the intent and runs its requests and delayed tasks until it opens a screen. */
    private fun splashOpens(intent: Intent): Intent? {
        return nextScreen(Robolectric.buildActivity(SplashActivity::class.java, intent.setClass(app, SplashActivity::class.java)).setup().get())
    }

    @Test
    fun signedInClientGoesToPinThenRefreshesToMain() {
        val session = BackendSession("996700555111").signIn()
        try {
            // What the PIN screen stored when the client created the PIN.
            session.prefs.edit().putString("login", session.phone).putString("pincode", "1234").putString("code", "enc-1234").commit()
            val pin = splashOpens(Intent().putExtra("rep_id", "7"))!!
            assertEquals(PinCodeActivity::class.java.name, pin.component!!.className)
            assertEquals("7", pin.getStringExtra("rep_id"))

            // The PIN screen's way back after a successful sign-in.
            val main = splashOpens(Intent().putExtra("refreshing", true).putExtra("rep_id", "7"))!!
            assertEquals(MainActivity::class.java.name, main.component!!.className)
            assertEquals("7", main.getStringExtra("rep_id"))
            assertTrue(session.prefs.getInt("commonRefVersion", 0) > 0)
            assertTrue(!session.prefs.getString("commonRef", "").isNullOrEmpty())
            // The status report went through: no error was shown.
            assertNull(ShadowToast.getLatestToast())
        } finally {
            session.stop()
        }
    }

    @Test
    fun noServerKnownAsksForTheCountry() {
        Constants.BASE_URL = ""
        val next = splashOpens(Intent())!!
        assertEquals(CountrySelectorActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun refreshOnTheNamedServerVerifiesTheClient() {
        val session = BackendSession("996700555112").signIn()
        try {
            // The server the splash names, pointed at the stand-in by the setting.
            session.prefs.edit().putString("base_url", "https://kg.server.example:7087").commit()
            System.setProperty("fsclient.server", session.server.baseUrl())
            val next = splashOpens(Intent().putExtra("refreshingNotAuth", true))!!
            assertEquals(UnAuthMainActivity::class.java.name, next.component!!.className)
            // A new client has no selfie on file: the server asks for identification.
            assertEquals("Identification needed", next.getStringExtra("title"))
            assertEquals("Take a selfie to confirm your identity", next.getStringExtra("message"))
            assertEquals(false, session.prefs.getBoolean("CanChangePhoneNumber", true))
        } finally {
            System.clearProperty("fsclient.server")
            session.stop()
        }
    }
}
