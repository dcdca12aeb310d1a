/*
 * Both tests share openWithCode. It signs in and saves the INN, validates the passport and creates
 * an application with ces_create. It then sends the PIN as the blank list's sign button does and
 * opens ConfirmationEmailActivity for the first blank. One test enters a wrong code and then the
 * right one. The other leaves with back. Each then reads the application's EDS_STATUS from
 * getEDocs: 1 after signing, 2 after leaving.
 */
package com.telnelix.fsclient_android.signing

import android.content.Context
import android.content.Intent
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The signing code screen shows a wrong code's error, signs the documents with the right
 * code and tells of it; leaving it annuls the documents.
 */
@RunWith(RobolectricTestRunner::class)
class SigningCodeTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    private fun openWithCode(phone: String): Triple<ConfirmationEmailActivity, Long, String> {
        server = BackendSession.start(phone)
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("inn", "12345678901234").commit()
        val token = prefs.getString("token", "")!!
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        // The !! calls fail the test at once if the server creates no application or gives no id.
        val edsId = api.ces_create(mcId, token).blockingGet().result!!.EDS_ID!!
        val blank = api.getEDocBlanks(edsId, token).blockingGet().result!!.first()
        // What the blank list's sign button does before it opens this screen: send_pin.
        api.oep(mapOf("cmd" to "send_pin", "inn" to "12345678901234", "info_type" to "email"), token).blockingGet()
        val intent = Intent(context, ConfirmationEmailActivity::class.java).putExtra("edsId", edsId).putExtra("edbId", blank.EDB_ID)
        val activity = Robolectric.buildActivity(ConfirmationEmailActivity::class.java, intent).setup().get()
        return Triple(activity, edsId, token)
    }

    @Test
    fun wrongCodeIsShownAndTheRightOneSignsTheDocuments() {
        val phone = "996700100600"
        val (activity, edsId, token) = openWithCode(phone)
        // Read after send_pin inside openWithCode, so this is the code sent for this signing.
        val code = BackendServer.lastCode(phone)

        // Picks a code sure to be wrong: 111111 when the real code is 000000, otherwise 000000.
        activity.binding.firstPinView.setText(if (code == "000000") "111111" else "000000")
        BackendSession.waitFor { activity.binding.errorTextView.text.isNotEmpty() }
        // A single wrong entry leaves two tries.
        assertEquals("Wrong PIN, tries left: 2", activity.binding.errorTextView.text.toString())
        assertFalse(activity.isFinishing)

        activity.binding.firstPinView.setText(code)
        BackendSession.waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, next.component!!.className)
        // On success the info screen is told to route to the splash screen.
        assertEquals("splash", next.getStringExtra("routeTo"))
        assertEquals(1, RequestApi.create().getEDocs(token).blockingGet().result!!.first { it.EDS_ID == edsId }.EDS_STATUS)
    }

    @Test
    fun backAnnulsTheDocuments() {
        val (activity, edsId, token) = openWithCode("996700100610")
        // Back annuls the documents on the server before the screen finishes; status 2 below shows
        // it.
        activity.onBackPressed()
        BackendSession.waitFor { activity.isFinishing }
        assertEquals(2, RequestApi.create().getEDocs(token).blockingGet().result!!.first { it.EDS_ID == edsId }.EDS_STATUS)
    }
}
