/*
 * Changes the PIN of a client that clientWithPin registers on a BackendSession, by tapping digit
 * buttons in the lock fragment of ChangePinCodeActivity. A wrong current PIN starts nothing. The
 * right one, followed by the new PIN twice, starts the confirmation screen. There the test waits
 * for the code to be sent and reads the code the backend issued. A different code must show an
 * error, and the issued one leads to the splash with "refreshing". A fresh splash then opens the
 * PIN screen, where the new PIN signs in.
 */
package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.buttons
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.ChangePinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The current PIN unlocks the creation of a new one, typed twice; the code sent by SMS for
 * it confirms it (a wrong code is refused), and from then on the new PIN signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePinCodeActivityTest {
    private val phone = "996555123456"
    private lateinit var session: BackendSession

    @Before
    fun setUp() {
        session = BackendSession(phone)
        clientWithPin(session.prefs, phone, "1234")
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Idling before lets the lock view finish any pending setup; idling after runs the work posted
     * by the last digit.
     */
    private fun type(lock: Fragment, pin: String) {
        shadowOf(Looper.getMainLooper()).idle()
        pin.forEach { digit -> buttons(lock.requireView()).first { it.text == digit.toString() }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls until an activity is started; nextStartedActivity takes the intent, so each one is
     * seen only once.
     */
    private fun next(activity: android.app.Activity): Intent? {
        var intent: Intent? = null
        session.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent
    }

    @Test
    fun newPinConfirmedBySmsCodeSignsIn() {
        val change = Robolectric.buildActivity(ChangePinCodeActivity::class.java).setup().get()
        // A lambda, not a value: each call looks up whatever fragment sits in the container at
        // that moment.
        val lock = { change.supportFragmentManager.findFragmentById(R.id.lock_screen_fragment_container) as Fragment }
        type(lock(), "9999")
        // With the wrong current PIN no screen is started.
        assertNull(shadowOf(change).nextStartedActivity)
        type(lock(), "1234")
        // The new PIN is typed twice, the second time to repeat it.
        type(lock(), "4321")
        type(lock(), "4321")

        val confirm = Robolectric.buildActivity(ConfirmationNumberActivity::class.java, shadowOf(change).nextStartedActivity).setup().get()
        session.waitFor { confirm.model.codeSent.value == true }
        val code = BackendServer.lastCode(phone)
        // Types any code other than the issued one: if "0000" was issued, "1111" is typed,
        // otherwise "0000".
        confirm.binding.firstPinView.setText(if (code == "0000") "1111" else "0000")
        // The wrong code is refused by an error text, and no screen is started.
        session.waitFor { confirm.binding.errorTextView.text.isNotEmpty() }
        assertNull(shadowOf(confirm).nextStartedActivity)
        confirm.binding.firstPinView.setText(code)

        val splash = next(confirm)!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("refreshing", false))

        // The next start: the splash opens the PIN screen, where the new PIN signs in.
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's started intent is the PIN screen, built here to sign in.
        val pin = Robolectric.buildActivity(PinCodeActivity::class.java, next(start)).setup().get()
        type(pin.pinLockFragment, "4321")
        val signedIn = next(pin)!!
        assertEquals(SplashActivity::class.java.name, signedIn.component!!.className)
        assertTrue(signedIn.getBooleanExtra("refreshing", false))
    }
}
