/*
 * Tests both loan payment choice screens against a backend whose client has one loan. Setup builds
 * an intent carrying the loan and its K_ID as text for the older screen, and the second test
 * retargets that intent to the newer one. On the older screen, pay is pressed first with no amount
 * and then with 1500 after the second payment system is picked; the opened PayLoanActivity must
 * receive amount, k_id and paysis. On the newer screen a card is first bound through the token API
 * and CardsTokenization is switched on. Pay is disabled while there is no amount, 2500.5 is
 * refused with the same toast, and 2500 enables it and ends on InfoActivity.
 */
package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.payLoan.MainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.NewMainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/**
 * Choosing how to pay a loan (opened from the home loan card with its loan). The older
 * screen refuses an empty amount, then sends the typed amount with the payment system picked from
 * the reference list; the newer one lists the client's bound cards and pays the typed amount with
 * the card picked there.
 */
@RunWith(RobolectricTestRunner::class)
class PayLoanChoiceTest {

    private lateinit var server: BackendServer
    /**
     * Rebuilt in start() for each test; the second test changes its target class in place.
     */
    private lateinit var intent: Intent

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
        // withLoan = true gives the client a loan, and single() below fails unless exactly one is
        // listed.
        val (token, mcId) = savedSession(server, "996700555666", withLoan = true)
        val loan = RequestApi.createRetrofit().getLoanList(mcId, token).blockingGet().result!!.single()
        // k_id is passed as text; the first test compares it with the paying intent's k_id.
        intent = Intent(RuntimeEnvironment.getApplication(), MainPayLoanActivity::class.java)
            .putExtra("k_id", loan.K_ID.toString()).putExtra("loan", loan)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sendsTheAmountWithThePickedPaymentSystem() {
        val activity = Robolectric.buildActivity(MainPayLoanActivity::class.java, intent).setup().get()
        // Pressing pay before any amount is typed must only show the toast and start nothing.
        activity.binging.payButton.performClick()
        assertEquals("Введите сумму", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val systems = activity.binging.recyclerViewPay
        // The reference list holds two payment systems; the row at index 1 is the one whose paysis
        // is elqr, as the last assertion shows.
        assertEquals(2, systems.adapter!!.itemCount)
        (rowView(systems, 1) as ViewGroup).getChildAt(0).performClick()
        activity.binging.editTextAmount.setText("1500")
        activity.binging.payButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayLoanActivity::class.java.name, next.component!!.className)
        // The typed 1500 arrives as a float extra, so it is compared with 1500f.
        assertEquals(1500f, next.getFloatExtra("amount", 0f))
        assertEquals(intent.getStringExtra("k_id"), next.getStringExtra("k_id"))
        assertEquals("elqr", next.getStringExtra("paysis"))
    }

    @Test
    fun newScreenPaysWithTheClientsBoundCard() {
        // A card bound as the cards screen binds it, and card tokenization on.
        val prefs = savedSettings()
        // The card is bound with the saved token and client id.
        val token = prefs.getString("token", "")
        val card = RequestApi.createRetrofit().createToken(prefs.getLong("id", 0), "device-1",
            "{\"pan\":\"4111111111111111\",\"exp\":\"12/30\",\"name\":\"A CLIENT\"}", "", token).blockingGet().result!!
        // The card is then confirmed with the last code the backend issued for this client's
        // phone.
        RequestApi.createRetrofit().tokenConfirmation(card.token_id, BackendServer.lastCode("996700555666"), token).blockingGet()
        // Tokenization is switched on with commit() before the screen is built.
        prefs.edit().putBoolean("CardsTokenization", true).commit()

        // setClass keeps the loan extras from start() and changes only the target.
        intent.setClass(RuntimeEnvironment.getApplication(), NewMainPayLoanActivity::class.java)
        val activity = Robolectric.buildActivity(NewMainPayLoanActivity::class.java, intent).setup().get()
        val cards = activity.binging.recyclerViewMyCards
        // Cards load asynchronously, and the adapter may still be null, hence the ?: 0.
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, cards.adapter!!.itemCount)
        // Picking the card does not enable pay by itself, because there is still no amount.
        rowView(cards, 0).findViewById<View>(R.id.cardView2).performClick()
        assertFalse(activity.binging.payButton.isEnabled)
        // An amount with kopecks is not sent: the card pays whole amounts only.
        activity.binging.editTextAmount.setText("2500.5")
        activity.binging.payButton.performClick()
        // The amount with kopecks gets the same toast as an empty one.
        assertEquals("Введите сумму", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binging.editTextAmount.setText("2500")
        assertTrue(activity.binging.payButton.isEnabled)

        activity.binging.payButton.performClick()
        // A successful payment opens InfoActivity, whose DESCRIPTION mentions the paid 2500.
        val next = nextScreen(activity)!!
        assertEquals(InfoActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("DESCRIPTION")!!.contains("2500"))
    }
}
