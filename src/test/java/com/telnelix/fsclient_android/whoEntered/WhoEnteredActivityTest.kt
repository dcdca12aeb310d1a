/*
 * The first test prepares a client with PIN 1234 and an uploaded selfie, then enters the PIN on
 * PinCodeActivity's keypad. It follows the started intents from there to WhoEnteredActivity and on
 * to SplashActivity. The second test launches WhoEnteredActivity with no stored session and
 * expects a toast while the screen stays open. next() polls for the next started intent because
 * each step finishes after the click returns. tearDown clears the fsclient.server property, so one
 * test's server setting does not carry over into the next.
 */
package com.telnelix.fsclient_android.whoEntered

import com.telnelix.fsclient_android.installment.buttons
import com.telnelix.fsclient_android.installment.waitFor
import android.content.Intent
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.authentication.clientWithPin
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * An identified shop agent signs in on the PIN screen (country server) and is asked who
 * entered; the choice goes to the server and the splash goes on with that status.
 */
@RunWith(RobolectricTestRunner::class)
class WhoEnteredActivityTest {
    private val phone = "996555000111"
    /**
     * Created in setUp without signIn(), so no session is stored unless a test adds one;
     * serverRefusalShowsItsMessage relies on that.
     */
    private lateinit var session: BackendSession

    @Before
    fun setUp() {
        session = BackendSession(phone)
    }

    @After
    fun tearDown() {
        // The property is cleared before stop(), so it is removed even if stopping the session
        // throws.
        System.clearProperty("fsclient.server")
        session.stop()
    }

    private fun next(activity: android.app.Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the lambda keeps the
        // first non-null one and returns true to end the wait.
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun agentSignsInAndChoosesOrganization() {
        // A shop agent with PIN 1234 whose selfie is on file (identified), on the KG server.
        val (token, id) = clientWithPin(session.prefs, phone, "1234")
        // Sends sixteen zero bytes under the form name file, together with the client id and token
        // returned by clientWithPin.
        RequestApi.create().uploadIdentPhoto(MultipartBody.Part.createFormData("file", "selfie.jpg", ByteArray(16).toRequestBody()),
            id.toString().toRequestBody(), token).blockingGet()
        // base_url names a host other than the test server; only the fsclient.server property set
        // below points at the server that holds the client.
        session.prefs.edit().putString("base_url", "https://kg.server.example:7087").commit()
        System.setProperty("fsclient.server", session.server.baseUrl())

        // The PIN screen as sign-in opens it.
        val pin = Robolectric.buildActivity(PinCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinCodeActivity::class.java).putExtra("login", phone)).setup().get()
        "1234".forEach { d -> buttons(pin.pinLockFragment.requireView()).first { it.text == d.toString() }.performClick() }
        val asked = next(pin)
        assertEquals(WhoEnteredActivity::class.java.name, asked.component!!.className)

        val who = Robolectric.buildActivity(WhoEnteredActivity::class.java, asked).setup().get()
        who.findViewById<RadioButton>(R.id.rbOrganizationWhoEntered).isChecked = true
        who.findViewById<Button>(R.id.confirmButton).performClick()
        val splash = next(who)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // getIntExtra defaults to 0, so a missing userStatusCode fails the next check instead of
        // passing by accident.
        assertTrue(splash.getBooleanExtra("refreshing", false))
        assertEquals(1, splash.getIntExtra("userStatusCode", 0))
    }

    @Test
    fun serverRefusalShowsItsMessage() {
        // No session stored: the server refuses the status and the screen stays with a toast.
        val activity = Robolectric.buildActivity(WhoEnteredActivity::class.java).setup().get()
        // The client option is selected through the group's check(id), not by setting the radio
        // button itself.
        activity.findViewById<RadioGroup>(R.id.who_entered_choose_group).check(R.id.who_entered_choose_client)
        activity.findViewById<Button>(R.id.confirmButton).performClick()
        // The refusal arrives after the click returns, so the test waits for a toast before it
        // reads the toast's text.
        waitFor { ShadowToast.getLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sign in"))
    }
}
