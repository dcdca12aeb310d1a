package com.telnelix.fsclient_android.activities.main.fragments

import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.apiClient.RequestApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 20: the consents screen (opened by a consents notification) saves the client's consents on
 * the server when continued, then closes; the server then stops asking for them.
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
        assertTrue(asked())
        val activity = Robolectric.buildActivity(ConsentsActivity::class.java).setup().get()
        activity.binding.btnContinue.performClick()
        session.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(false, asked())
    }
}
