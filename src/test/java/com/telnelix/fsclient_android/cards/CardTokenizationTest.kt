package com.telnelix.fsclient_android.cards

import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telnelix.fsclient_android.activities.main.fragments.home.CardsLoadingActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.utilities.Constants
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
 * The card tokenization page that the server assigns opens in the app's web screen; the
 * card processor (billing stand-in) leaves it unpaid, and back returns to the main screen. On the
 * country's server that the home screen names, its card menu asks the server's token check and
 * opens the card processor's page that the check returns; with a card bound already it offers to
 * delete that card, which opens the processor's page for the deletion.
 */
@RunWith(RobolectricTestRunner::class)
class CardTokenizationTest {
    private lateinit var server: BackendServer

    @After
    fun stop() {
        System.clearProperty("fsclient.server")
        BackendSession.stop(server)
    }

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

    @Test
    fun homeCardMenuOnTheNamedServerOpensTheProcessorPage() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        server = BackendSession.start("996700100801")
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")
        val mcId = prefs.getLong("id", 0)
        // The client passed identification, which binding a card needs.
        RequestApi.create().setRegistrationData(token, mcId, null, null, "page1", "page2").blockingGet()
        // The server the home screen names, pointed at the stand-in by the setting.
        prefs.edit().putString("base_url", "https://kz.server.example").commit()
        Constants.BASE_URL = "https://kz.server.example"
        System.setProperty("fsclient.server", server.baseUrl())

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(home.requireView())!!
        // The "my cards" card of the home screen.
        val myCards = binding.javaClass.getDeclaredField("mboundView30").apply { isAccessible = true }.get(binding) as View
        myCards.performClick()
        var next: Intent? = null
        BackendSession.waitFor {
            next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == CardsLoadingActivity::class.java.name }
            next != null
        }
        assertEquals("kz", next!!.getStringExtra("locale"))
        assertEquals(mcId, next!!.getLongExtra("mcId", 0))
        assertTrue(next!!.getStringExtra("endpoint")!!.startsWith(server.baseUrl() + "static/pay/cnp_add_"))
        assertTrue(next!!.getStringExtra("options")!!.contains("mcl_id=$mcId"))
        val page = Robolectric.buildActivity(CardsLoadingActivity::class.java, next).setup().get()
        assertTrue(!page.isFinishing)

        // A card bound already: the menu offers to delete it, and the deletion opens the processor's page.
        RequestApi.create().createToken(mcId, "device", "4111111111111111", "", token).blockingGet()
        myCards.performClick()
        BackendSession.waitFor { main.supportFragmentManager.findFragmentByTag("InfoDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("InfoDialog")!!.requireView()
        assertEquals(context.getString(com.telnelix.fsclient_android.R.string.card_attention_title), dialog.findViewById<android.widget.TextView>(com.telnelix.fsclient_android.R.id.textView).text.toString())
        dialog.findViewById<View>(com.telnelix.fsclient_android.R.id.positive_button).performClick()
        BackendSession.waitFor {
            next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == CardsLoadingActivity::class.java.name }
            next != null
        }
        assertTrue(next!!.getStringExtra("endpoint")!!.startsWith(server.baseUrl() + "static/pay/cnp_delete_"))
        assertEquals(0, RequestApi.create().BANK_CARD_LIST(mcId, token).blockingGet().result!!.size)
    }
}
