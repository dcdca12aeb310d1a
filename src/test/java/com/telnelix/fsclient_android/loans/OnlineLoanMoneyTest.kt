package com.telnelix.fsclient_android.loans

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.telnelix.fsclient_android.activities.valdeTia.IdentInfoActivity
import com.telnelix.fsclient_android.activities.valdeTia.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.activities.valdeTia.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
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
 * Job 38: getting the money of an online application. The application's screen (opened from home
 * while an application is open) shows its terms; without a card chosen at verification, Continue
 * asks for another bank card, whose number is sent with the application before identification.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineLoanMoneyTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sendsTheApplicationWithAnotherCard() {
        val (token, mcId) = savedSession(server, "996700888999")
        val api = RequestApi.createRetrofit()
        api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        Constants.onlineAppId = api.saveOnlineApp(mcId, null, "{\"amount\":6000,\"period\":6}", token)
            .blockingGet().result!!.single().ONLINE_APP_ID

        val data = Robolectric.buildActivity(OnlineAppDataActivity::class.java).setup().get()
        val amount = screenChild(data, 2) as TextView
        waitFor { amount.text.isNotEmpty() }
        assertTrue(amount.text.startsWith("6000"))
        screenChild(data, 11).performClick()
        val next = nextScreen(data)!!
        assertEquals(LoanFromAnotherCardActivity::class.java.name, next.component!!.className)

        val card = Robolectric.buildActivity(LoanFromAnotherCardActivity::class.java, next).setup().get()
        (screenChild(card, 0) as EditText).setText("4111111111111111")
        (screenChild(card, 1) as CheckBox).isChecked = true
        screenChild(card, 2).performClick()
        assertEquals(IdentInfoActivity::class.java.name, nextScreen(card)!!.component!!.className)
        val saved = api.getOnlineAppData(mcId, Constants.onlineAppId, token).blockingGet().result!!.single().JSON_RES!!
        assertTrue(saved.contains("**** **** **** 1111"))
    }
}
