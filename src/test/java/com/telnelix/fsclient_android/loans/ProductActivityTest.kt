package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityProductBindingImpl
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * Job 30: the product card (opened from the home list with its product, once home has saved that
 * the client may borrow) calculates the monthly payment for the amount chosen on the slider; for a
 * client with a signature, "get money" opens the office application with that amount and term.
 */
@RunWith(RobolectricTestRunner::class)
class ProductActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun calculatesTheChosenAmountAndGoesOnToApply() {
        val app = RuntimeEnvironment.getApplication()
        val (token, mcId) = savedSession(server, "996700111222")
        withPassportAndSelfie(token, mcId)
        savedSettings().edit().putBoolean("loanVisibility", true).commit()
        val product = PreferencesSettings.getCommonRef(app)!!.product_list.first()
        val intent = Intent(app, ProductActivity::class.java).putExtra("product", product)
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val binding: ActivityProductBindingImpl = bindingOf(activity)
        val payment = binding.monthlyPaymentText
        waitFor { payment.text.isNotEmpty() }

        val slider = binding.loanSeekBar
        slider.progress = 2
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        val amount = product.loan_min.toDouble().toInt() + 2 * product.amount_step.toDouble().toInt()
        val period = product.period_min.toDouble().toInt()
        val expected = RequestApi.createRetrofit().calculateProduct(token, mcId, amount, period, product.pr_id.toInt())
            .blockingGet().result!!.MONTHLY_PAYMENT
        waitFor { payment.text.toString() == expected }
        assertTrue(binding.loanValueText.text.startsWith("$amount "))
        assertEquals(expected, payment.text.toString())

        assertEquals(View.VISIBLE, binding.getMoneyBtn.visibility)
        binding.getMoneyBtn.performClick()
        val next = nextScreen(activity)!!
        assertEquals(GetLoanActivity::class.java.name, next.component!!.className)
        assertEquals(amount, next.getIntExtra("loan", 0))
        assertEquals(period, next.getIntExtra("period", 0))
        assertEquals(product.pr_id.toInt(), next.getIntExtra("prId", 0))
    }
}
