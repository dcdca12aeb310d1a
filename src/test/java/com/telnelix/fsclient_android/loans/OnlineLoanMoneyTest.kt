/*
 * Drives the online-loan money step against a local backend. Setup signs a client in, creates a
 * passport draft and saves an application of 6000 over 6, storing its id in Constants.onlineAppId.
 * Each test then opens the terms screen through continueFromTheTerms and follows the screen that
 * Continue leads to. Without a saved card_from_verify that is the other-card screen, and the
 * entered card is checked in the server's saved application; with it, that is the card picker, and
 * the application id must stay the same. The tests share the server and the Constants fields, so
 * start() must run before any screen is built.
 */
package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanActivity
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * Getting the money of an online application. The application's screen (opened from home
 * while an application is open) shows its terms; without a card chosen at verification, Continue
 * asks for another bank card, whose number is sent with the application before identification;
 * with a card chosen at verification, the client's own card is picked and the application sent.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineLoanMoneyTest {

    /**
     * Created in start() and stopped in stop(), so every test talks to its own backend instance.
     */
    private lateinit var server: BackendServer
    private lateinit var token: String
    private var mcId = 0L

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The server's URL is set before createRetrofit() below, so the client built there and the
        // screens opened later reach this server.
        Constants.BASE_URL = server.baseUrl()
        // savedSession returns the token and the client id as a pair; both are kept for the API
        // calls in setup and in the card test.
        savedSession(server, "996700888999").let { token = it.first; mcId = it.second }
        val api = RequestApi.createRetrofit()
        // A passport draft is created before the application is saved; the response is only
        // awaited, not checked.
        api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        // single() takes the one result row and fails if there are none or several; its id is what
        // the second test checks is left unchanged after sending.
        Constants.onlineAppId = api.saveOnlineApp(mcId, null, "{\"amount\":6000,\"period\":6}", token)
            .blockingGet().result!!.single().ONLINE_APP_ID
    }

    @After
    fun stop() = server.stop()

    /** Opens the application's screen as home does, checks its terms and presses Continue. */
    private fun continueFromTheTerms(): Intent {
        // Built with no intent extras; the terms it shows are those of the application saved in
        // start(), so the amount begins with 6000.
        val data = Robolectric.buildActivity(OnlineAppDataActivity::class.java).setup().get()
        val amount = screenChild(data, 2) as TextView
        // The terms arrive asynchronously, so the amount text is awaited before it is checked.
        waitFor { amount.text.isNotEmpty() }
        assertTrue(amount.text.startsWith("6000"))
        // Child 11 is pressed as Continue; which screen it opens depends on whether
        // card_from_verify is saved.
        screenChild(data, 11).performClick()
        return nextScreen(data)!!
    }

    @Test
    fun sendsTheApplicationWithAnotherCard() {
        val next = continueFromTheTerms()
        assertEquals(LoanFromAnotherCardActivity::class.java.name, next.component!!.className)

        // Built from the intent Continue started, so its extras carry over to the card screen.
        val card = Robolectric.buildActivity(LoanFromAnotherCardActivity::class.java, next).setup().get()
        (screenChild(card, 0) as EditText).setText("4111111111111111")
        (screenChild(card, 1) as CheckBox).isChecked = true
        // Child 2 sends the card only after the number is typed in child 0 and the box in child 1
        // is ticked.
        screenChild(card, 2).performClick()
        assertEquals(IdentInfoActivity::class.java.name, nextScreen(card)!!.component!!.className)
        // The server's copy of the application is read back to see what was sent with it.
        val saved = RequestApi.createRetrofit().getOnlineAppData(mcId, Constants.onlineAppId, token).blockingGet().result!!.single().JSON_RES!!
        // The card is stored masked, with only the last four digits of the typed number, 1111,
        // left visible.
        assertTrue(saved.contains("**** **** **** 1111"))
    }

    @Test
    fun sendsTheApplicationWithTheCardChosenAtVerification() {
        // commit() writes synchronously, so the saved card id is in place before the terms screen
        // is opened.
        savedSettings().edit().putInt("card_from_verify", 7).commit()
        // Kept to show that sending with the chosen card does not replace the application id.
        val id = Constants.onlineAppId
        val next = continueFromTheTerms()
        assertEquals(CardToGetLoanActivity::class.java.name, next.component!!.className)

        val cards = Robolectric.buildActivity(CardToGetLoanActivity::class.java, next).setup().get()
        // Child 0 picks the client's card, then child 2 sends the application.
        screenChild(cards, 0).performClick()
        screenChild(cards, 2).performClick()
        assertEquals(IdentInfoActivity::class.java.name, nextScreen(cards)!!.component!!.className)
        assertEquals(id, Constants.onlineAppId)
    }
}
