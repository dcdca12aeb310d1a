package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.buttons
import com.telnelix.fsclient_android.installment.texts
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.databinding.ActivitySignUpBindingImpl
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * A signed-in client whom the server allows it finds "change phone" in Settings; sign-up in
 * change-phone mode sends a code to the new number, the code moves the client to it, and the PIN
 * screen then signs in with the new number.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private val newPhone = "77001112233"
    private lateinit var session: BackendSession

    @Before
    fun setUp() {
        session = BackendSession("996555333444")
        clientWithPin(session.prefs, session.phone, "1234")
        // On the KZ server, whose requests the setting points at the stand-in on this machine.
        session.prefs.edit().putString("base_url", "https://kz.server.example").commit()
        Constants.BASE_URL = "https://kz.server.example"
        System.setProperty("fsclient.server", session.server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("fsclient.server")
        session.stop()
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        session.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun newNumberConfirmedByCodeSignsIn() {
        // Home saves the server's permission (HomeFragmentCallback kind 10), which Settings reads.
        mainFromSplash()
        session.waitFor { session.prefs.getBoolean("CanEditPhoneNumber", false) }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The row that shows the current number (masked, its last digits shown) changes it.
        session.waitFor { texts(settings.binding.root).any { it.text.endsWith("3444") } }
        texts(settings.binding.root).first { it.isShown && it.text.endsWith("3444") }.performClick()

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, next(settings)).setup().get()
        val form = DataBindingUtil.getBinding<ActivitySignUpBindingImpl>(signUp.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.mboundView4.setText("7001112233")
        form.mboundView11.performClick()

        val code = next(signUp)
        assertEquals(newPhone, code.getStringExtra("phone"))
        assertTrue(code.getBooleanExtra("changePhone", false))
        val confirm = Robolectric.buildActivity(ConfirmationNumberActivity::class.java, code).setup().get()
        confirm.binding.firstPinView.setText(BackendServer.lastCode(newPhone))

        val pinIntent = next(confirm)
        assertEquals(newPhone, pinIntent.getStringExtra("login"))
        val pin = Robolectric.buildActivity(PinCodeActivity::class.java, pinIntent).setup().get()
        "1234".forEach { d -> buttons(pin.pinLockFragment.requireView()).first { it.text == d.toString() }.performClick() }
        val signedIn = next(pin)
        assertEquals(SplashActivity::class.java.name, signedIn.component!!.className)
        assertEquals(newPhone, session.prefs.getString("login", ""))
    }
}
