package com.telnelix.fsclient_android.loans

import com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel
import com.telnelix.fsclient_android.installment.signIn
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * Job 36: the payment page of a loan. The payment system's page opens, and checking the
 * transaction afterwards reports it unpaid (the payment gateway stand-in never takes money).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayLoanViewModelTest {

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
        val (token, _) = signIn("996700444555")
        val model = PayLoanViewModel(token, 1500f, "42", "elcart", null, "", "elcard")
        waitFor { model.result.value != null }
        assertTrue(model.result.value!!.startsWith(server.baseUrl()))
        assertEquals(false, model.progressBarVisibility.get())

        model.checkTransaction()
        waitFor { model.success.value != null }
        assertEquals("UNPAID", model.success.value!!.RESULT)
    }
}
