/*
 * Checks the rating calculator for a new client. The rating fetched from the server is passed in
 * the intent, the screen waits for its ranges, and the sliders are moved 6 term steps and 5 amount
 * steps. The new payment must be positive and no larger than the old one, and the saving shown
 * must equal their difference times the months. The get-loan button must pass AMOUNT_MIN + 5000
 * and PERIOD_MIN + 6 to GetLoanActivity.
 */
package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.widget.TextView
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.score.ScoreActivity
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
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/**
 * The reliable-client calculator (opened from home with the client's rating) loads its
 * ranges; the amount and term chosen on the sliders give the old and new monthly payments, and
 * "get loan" opens the office application with them.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun calculatesThePaymentsAndOpensTheApplication() {
        // A new client (no limit yet): the calculator still offers the product's range.
        val (token, mcId) = savedSession(server, "996700333444")
        val rating = RequestApi.createRetrofit().getClientRating(mcId, token).blockingGet().result
        val intent = Intent(RuntimeEnvironment.getApplication(), ScoreActivity::class.java).putExtra("rating", rating)
        val activity = Robolectric.buildActivity(ScoreActivity::class.java, intent).setup().get()
        // The ranges arrive asynchronously, and the amount slider's max stays 0 until they are
        // applied, so both waits are needed before sliding.
        waitFor { activity.viewModel.ratingCalcParams.get() != null }
        waitFor { activity.binding.seekBakAmount.max > 0 }

        slide(activity.binding.seekBakPeriod, 6)
        slide(activity.binding.seekBakAmount, 5)
        val old = screenChild(activity, 8) as TextView
        waitFor { old.text.isNotEmpty() }
        // Only the number before the first space is parsed, dropping the text after it.
        val oldPay = old.text.toString().substringBefore(" ").toLong()
        val newPay = (screenChild(activity, 9) as TextView).text.toString().substringBefore(" ").toLong()
        assertTrue(newPay in 1..oldPay)
        // Each term step adds one month; for example, PERIOD_MIN 3 plus 6 steps gives 9 months.
        val months = activity.viewModel.ratingCalcParams.get()!!.PERIOD_MIN + 6
        // Saving = (old − new) × months; for example, 1200 and 1000 over 9 months give 200 × 9 =
        // 1800.
        assertEquals(((oldPay - newPay) * months).toString(), (screenChild(activity, 10) as TextView).text.toString().substringBefore(" "))

        screenChild(activity, 11).performClick()
        val next = nextScreen(activity)!!
        assertEquals(GetLoanActivity::class.java.name, next.component!!.className)
        // Five amount steps add 5000, so each step here is worth 1000.
        assertEquals(activity.viewModel.ratingCalcParams.get()!!.AMOUNT_MIN + 5000, next.getIntExtra("loan", 0))
        assertEquals(months, next.getIntExtra("period", 0))
    }
}
