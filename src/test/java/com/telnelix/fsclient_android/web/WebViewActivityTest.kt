package com.telnelix.fsclient_android.web

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Common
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

/**
 * The in-app page that home opens for a payment service shows its title and loads the
 * service's page; links inside it stay in the page, a phone link goes to the dialer app and an
 * intent link to the app that it names. A failure address of an identity-check page opens the
 * message screen that leads back to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val session = BackendSession("996700888999").signIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = session.stop()

    @Test
    fun paymentServicePageLoadsAndHandsPhoneLinksOut() {
        val ref = RequestApi.createRetrofit().getCommonRef(session.prefs.getString("token", null), "ru").blockingGet().result!!
        session.prefs.edit().putString("commonRef", ref.COMMON_REF_JSON).commit()
        val service = com.google.gson.Gson().fromJson(ref.COMMON_REF_JSON, Common::class.java).payment_and_transfer_list.first()

        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", service.service_url).putExtra("title", service.header)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.binding.webView
        assertEquals("Loan payment", activity.binding.title.text.toString())
        assertEquals(session.server.baseUrl() + "static/pay/info", shadowOf(web).lastLoadedUrl)

        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, session.server.baseUrl() + "static/pay/next"))
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:+996312000101"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:+996312000101", dial.data.toString())
        // An intent link goes to the app that it names, with the link's own address.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://pay/7#Intent;scheme=wallet;package=kg.example.wallet;end"))
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("wallet://pay/7", link.data.toString())
        assertEquals("kg.example.wallet", link.`package`)
    }

    @Test
    fun failureAddressOpensTheRetryMessage() {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", session.server.baseUrl() + "static/form/s-1")
            .putExtra("failedUrl", "exampleapp://bioguard.example/fail").putExtra("successUrl", "exampleapp://bioguard.example/success")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.binding.webView
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "exampleapp://bioguard.example/fail?code=1"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.scan_failed_description), next.getStringExtra("title"))
        assertEquals("sing_up", next.getStringExtra("routeTo"))
    }
}
