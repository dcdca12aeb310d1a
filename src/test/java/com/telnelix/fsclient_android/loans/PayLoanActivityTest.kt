package com.telnelix.fsclient_android.loans

import android.content.Intent
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The payment page of a loan (opened by the pay choice with amount, loan and payment
 * system) opens the payment system's page; checking the transaction afterwards finds it unpaid
 * (the gateway stand-in never takes money), so no success is shown and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class PayLoanActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun opensThePaymentPageAndTheTransactionStaysUnpaid() {
        val (token, mcId) = savedSession(server, "996700444555", withLoan = true)
        val loan = RequestApi.createRetrofit().getLoanList(mcId, token).blockingGet().result!!.single()
        val intent = Intent(RuntimeEnvironment.getApplication(), PayLoanActivity::class.java)
            .putExtra("amount", 1500f).putExtra("k_id", loan.K_ID.toString()).putExtra("paysis", "elcart")
        val activity = Robolectric.buildActivity(PayLoanActivity::class.java, intent).setup().get()
        val page = nextScreen(activity)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(server.baseUrl()))

        activity.viewModel.checkTransaction()
        waitFor { activity.viewModel.success.value != null }
        assertEquals("UNPAID", activity.viewModel.success.value!!.RESULT)
        assertEquals("unpaid", activity.viewModel.success.value!!.RESULT_CODE)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
