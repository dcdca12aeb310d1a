package com.telnelix.fsclient_android.loans

import com.telnelix.fsclient_android.activities.score.ScoreViewModel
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
 * Job 32: the reliable-client calculator loads its ranges, and the chosen amount and term give
 * the new and old monthly payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoreViewModelTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun calculatesThePaymentsForTheChosenAmountAndTerm() {
        val (token, mcId) = signIn("996700333444")
        val model = ScoreViewModel(token, mcId, null, "som", "months", false, "", "")
        waitFor { model.ratingCalcParams.get() != null }
        assertEquals(5000, model.ratingCalcParams.get()!!.AMOUNT_MIN)

        model.amountValue.set("100000 som")
        model.periodValue.set("12 months")
        model.reliableClientCalculator()
        waitFor { model.ratingCalc.get() != null }
        val calc = model.ratingCalc.get()!!
        assertTrue(calc.MONTHLY_PAYMENT_NEW in 1..calc.MONTHLY_PAYMENT_OLD)
        assertEquals((calc.MONTHLY_PAYMENT_OLD - calc.MONTHLY_PAYMENT_NEW) * 12, calc.SAVING_AMOUNT)
    }
}
