package com.telnelix.fsclient_android.authentication

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivitySignUpBindingImpl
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
import stub.backend.BackendServer

/**
 * Job 9: a signed-in client changes the phone number: sign-up in change-phone mode sends a code to
 * the new number, the code confirms it, the server moves the client to it and the PIN screen
 * follows.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val newPhone = "996555111222"
    private lateinit var session: BackendSession

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(app)
        session = BackendSession("996555333444").signIn()
        // The setting that points the country's server at the stand-in on this machine.
        System.setProperty("fsclient.server", session.server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("fsclient.server")
        session.stop()
    }

    @Test
    fun codeSentToTheNewNumberMovesTheClient() {
        // As InfoActivity (routeTo change_phone) and the settings start it, on the country's server.
        session.prefs.edit().putString("base_url", "https://kg.server.example:7087").commit()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java)
            .putExtra("changePhone", true).putExtra("isForgotLogin", true)).setup().get()
        val form = DataBindingUtil.getBinding<ActivitySignUpBindingImpl>(signUp.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.mboundView4.setText("555111222")
        form.mboundView11.performClick()

        var next: Intent? = null
        session.waitFor { next = shadowOf(signUp).nextStartedActivity; next != null }
        assertEquals(newPhone, next!!.getStringExtra("phone"))
        assertTrue(next!!.getBooleanExtra("changePhone", false) && signUp.isFinishing)
        val confirm = Robolectric.buildActivity(ConfirmationNumberActivity::class.java, next).setup().get()
        confirm.binding.firstPinView.setText(BackendServer.lastCode(newPhone))

        session.waitFor { next = shadowOf(confirm).nextStartedActivity; next != null }
        assertEquals(PinCodeActivity::class.java.name, next!!.component!!.className)
        assertEquals(newPhone, next!!.getStringExtra("login"))
        val moved = RequestApi.create().findClientByPhone(newPhone).blockingGet().result!!
        assertEquals(session.prefs.getLong("id", 0), (moved["mclid"] as Number).toLong())
    }
}
