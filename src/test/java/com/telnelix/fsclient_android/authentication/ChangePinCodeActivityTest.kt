package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.buttons
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.ChangePinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 7: the current PIN unlocks the creation of a new one, which goes on to the SMS confirmation. */
@RunWith(RobolectricTestRunner::class)
class ChangePinCodeActivityTest {

    private fun type(activity: ChangePinCodeActivity, pin: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val lock = activity.supportFragmentManager.findFragmentById(R.id.lock_screen_fragment_container) as Fragment
        pin.forEach { digit -> buttons(lock.requireView()).first { it.text == digit.toString() }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun currentPinThenNewPinTwiceOpensConfirmation() {
        val app = RuntimeEnvironment.getApplication()
        // The PIN that PinCodeActivity stored at sign-in, encoded as the lock screen encodes it.
        PFSecurityManager.getInstance().pinCodeHelper.encodePin(app, "1234") { result ->
            app.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).edit()
                .putString("code", result.result as String).putString("login", "996555123456").commit()
        }
        val activity = Robolectric.buildActivity(ChangePinCodeActivity::class.java).setup().get()
        type(activity, "9999")
        assertNull(shadowOf(activity).nextStartedActivity)
        type(activity, "1234")
        type(activity, "4321")
        type(activity, "4321")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmationNumberActivity::class.java.name, next.component!!.className)
        assertEquals("996555123456", next.getStringExtra("phone"))
        assertEquals("4321", next.getStringExtra("pinCode"))
    }
}
