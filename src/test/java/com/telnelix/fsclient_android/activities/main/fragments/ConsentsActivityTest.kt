package com.telnelix.fsclient_android.activities.main.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.apiClient.RequestApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A new client's hub asks for the consents in its header, and the consents row opens the
 * consents screen; continuing saves the consents on the server, a dialog says so and its button
 * closes the screen; the server then stops asking for them.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentsActivityTest {
    private val session = signedIn("996700202020")

    @After
    fun tearDown() = session.stop()

    private fun asked() = RequestApi.createRetrofit().getFixedMsg(session.prefs.getString("token", null))
        .blockingGet().result!!.any { it.getSUBJECT() == "Consents" }

    @Test
    fun continueSavesTheConsents() {
        val hub = Hub(session, 2)
        session.waitFor { hub.tab.headerCard.visibility == View.VISIBLE }
        assertEquals("Consents", hub.tab.subjectText.text.toString())

        val activity = Robolectric.buildActivity(ConsentsActivity::class.java, hub.open("Consents")).setup().get()
        activity.binding.btnContinue.performClick()
        session.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val saved = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.consents_required_message), shadowOf(saved).message.toString())
        assertFalse(activity.isFinishing)
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(false, asked())
    }
}
