/*
 * Tests CreateOepActivity in two modes against the backend. Opened without extras, the screen
 * first has its leave dialog confirmed, which must start MainActivity. Then a six-digit password
 * is typed, followed by a wrong confirmation and then a matching pair, after which the plain
 * password must be in "oep_password_plain". Opened with "subjectToken" and "verify_only", its
 * reset link brings up "InfoDialog". Confirming that dialog must close the screen and set the
 * package-level isRevoked flag.
 */
package com.telnelix.fsclient_android.signing

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.isRevoked
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/**
 * Leaving the screen ("yes") returns to the main screen; the signature password is kept
 * only when typed twice alike (a mismatch asks again), and "forgot password" revokes the signature
 * through the server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignaturePasswordTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun passwordIsSavedOnlyWhenTypedTwiceAlikeAndForgettingItRevokes() {
        server = BackendSession.start("996700100500")
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        // The INN is saved synchronously before the screen is created.
        prefs.edit().putString("inn", "12345678901234").commit()

        // Opened as the waiting screen opens it, to create the password.
        val create = Robolectric.buildActivity(CreateOepActivity::class.java, Intent(context, CreateOepActivity::class.java)).setup().get()
        create.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        create.binding.pinView.setText("123456")
        // The field clears once the first entry is taken; the description then asks for the
        // confirmation.
        BackendSession.waitFor { create.binding.pinView.text.isNullOrEmpty() }
        assertEquals(context.getString(R.string.description_confirm_password), create.viewModel.description.get())
        create.binding.pinView.setText("654321")
        // A mismatched confirmation shows the create-password text as a toast and keeps the screen
        // open, back at the first entry.
        BackendSession.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(context.getString(R.string.description_create_password), ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        // The first call is the new password and the second its confirmation; only a matching pair
        // finishes the screen.
        create.binding.pinView.setText("123456")
        create.binding.pinView.setText("123456")
        BackendSession.waitFor { create.isFinishing }
        assertEquals("123456", prefs.getString("oep_password_plain", ""))

        // Opened by the info screen's "external_sign" route to check the password; the user forgot it.
        val verifyIntent = Intent(context, CreateOepActivity::class.java).putExtra("subjectToken", "subject-1").putExtra("verify_only", true)
        val verify = Robolectric.buildActivity(CreateOepActivity::class.java, verifyIntent).setup().get()
        verify.binding.resetPassword.performClick()
        // The dialog appears only after the server answers, so it is found by its tag through
        // polling.
        BackendSession.waitFor { verify.supportFragmentManager.findFragmentByTag("InfoDialog") != null }
        val dialog = verify.supportFragmentManager.findFragmentByTag("InfoDialog")!!.requireView()
        dialog.findViewById<TextView>(R.id.positive_button).performClick()
        BackendSession.waitFor { verify.isFinishing }
        assertTrue(isRevoked)
    }
}
