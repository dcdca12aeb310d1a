package com.telnelix.fsclient_android.signing

import android.content.Context
import android.content.Intent
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The cloud-signature info screen checks the passport, creates the application on
 * "continue" and opens the waiting screen for it; opened for the card, it opens the payment page.
 */
@RunWith(RobolectricTestRunner::class)
class CloudSignatureApplyTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun continueChecksThePassportAndOpensTheWaitingScreenForTheNewApplication() {
        server = BackendSession.start("996700100310")
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val mcId = prefs.getLong("id", 0)
        // The client's passport data, as the identification saves it.
        RequestApi.create().passportValidation(mcId, mcId, "AN1234567", "12345678901234", prefs.getString("token", "")).blockingGet()

        // Started as the product action starts it.
        // A rotation comes first: the screen shown then is the one that closes.
        val activity = Robolectric.buildActivity(CdsInfoActivity::class.java, Intent(context, CdsInfoActivity::class.java)).setup().recreate().get()
        activity.binding.continueButton.performClick()
        BackendSession.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BriteTecActivity::class.java.name, next.component!!.className)
        assertTrue(next.getLongExtra("edsId", 0) > 0)
        assertTrue(activity.isFinishing)

        // Started as the home screen starts it for the card: "continue" opens the payment page
        // that the server assigns (the processor's stand-in leaves it unpaid).
        val cardIntent = Intent(context, CdsInfoActivity::class.java)
            .putExtra("kzTokenization", true).putExtra("title", "Cloud signature").putExtra("description", "Apply")
        val card = Robolectric.buildActivity(CdsInfoActivity::class.java, cardIntent).setup().get()
        assertEquals("Cloud signature", card.binding.titleTextView.text.toString())
        card.binding.continueButton.performClick()
        BackendSession.waitFor { shadowOf(card).peekNextStartedActivity() != null }
        val pay = shadowOf(card).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pay.component!!.className)
        assertTrue(pay.getStringExtra("url")!!.startsWith(server.baseUrl()))
        assertTrue(pay.getBooleanExtra("kzTokenization", false))
    }
}
