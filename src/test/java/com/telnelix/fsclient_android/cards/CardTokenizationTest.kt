package com.telnelix.fsclient_android.cards

import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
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
 * Job 45: the card tokenization page that the server assigns opens in the app's web screen; the
 * card processor (billing stand-in) leaves it unpaid, and back returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class CardTokenizationTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun assignedTokenizationPageOpensAndBackGoesHome() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        server = BackendSession.start("996700100800")
        val token = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).getString("token", "")
        val page = RequestApi.create().assignCard(token, "ru").blockingGet().result!!["paymentURL"].toString()

        // Started as the tokenization answer starts it.
        val intent = Intent(context, WebViewActivity::class.java).putExtra("url", page)
            .putExtra("failedUrl", "failed").putExtra("successUrl", "success").putExtra("kzTokenization", true)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)

        web.onBackPressed()
        val next = shadowOf(web).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
