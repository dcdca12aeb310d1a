/*
 * Drives the sign-in screen under Robolectric. It finds the phone field and the Next button in the
 * view tree, then checks that an eight-digit number starts nothing and that a nine-digit number
 * starts the PIN screen with the full login as an extra.
 */
package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.buttons
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A complete phone number enables Next, which opens the PIN screen with the login. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Test
    fun fullNumberOpensPinScreenWithTheLogin() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Next is taken as the last of the buttons the shared helper returns from the decor view,
        // so the test relies on Next coming last in that list.
        val next = buttons(activity.window.decorView).last()
        // Searches depth-first: a view is returned if it is a MaskedEditText, otherwise each child
        // of a ViewGroup is searched in order and the first match wins; the !! fails the test if
        // the layout has no such field.
        val phone = activity.window.decorView.let { root ->
            fun find(v: View): MaskedEditText? = v as? MaskedEditText
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        phone.setText("55512345")
        next.performClick()
        // Eight digits are one short, so no activity may start.
        assertNull(shadowOf(activity).nextStartedActivity)
        phone.setText("555123456")
        next.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PinCodeActivity::class.java.name, intent.component!!.className)
        // The expected login is 996 followed by the nine typed digits 555123456.
        assertEquals("996555123456", intent.getStringExtra("login"))
    }
}
