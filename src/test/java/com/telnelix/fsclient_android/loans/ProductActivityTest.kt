/*
 * Walks from the home product list to the product card and on to the office application, for a
 * signed-in client with a saved passport and selfie. The test waits until home lists the first
 * product of the saved common reference and loan visibility is saved as true, then opens that
 * product's card. It moves the slider two steps and compares the shown monthly payment with a
 * calculateProduct call made directly for the same amount and the minimum term. The get-money
 * button must then pass that amount, term and product id to GetLoanActivity.
 */
package com.telnelix.fsclient_android.loans

import android.view.View
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityProductBindingImpl
import com.telnelix.fsclient_android.databinding.ProductItemBindingImpl
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product card, opened from the home product list, calculates the monthly payment for
 * the amount chosen on the slider; for a client who may borrow (as home has saved) and has a
 * signature, "get money" opens the office application with that amount and term.
 */
@RunWith(RobolectricTestRunner::class)
class ProductActivityTest {

    /**
     * Created with each test instance, before the test body runs, and stopped in stop().
     */
    private val session = signedIn("996700111222")

    @After
    fun stop() = session.stop()

    @Test
    fun calculatesTheChosenAmountAndGoesOnToApply() {
        val token = session.prefs.getString("token", "")!!
        val mcId = session.prefs.getLong("id", 0)
        // Passport and selfie are saved before home is opened.
        withPassportAndSelfie(token, mcId)
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        val first = PreferencesSettings.getCommonRef(RuntimeEnvironment.getApplication())!!.product_list.first()
        // The row is matched by pr_id through an as? cast, because productList may hold items that
        // are not Product; the wait also needs loan visibility to be saved as true.
        waitFor { home.viewModel.productList.any { (it as? Product)?.pr_id == first.pr_id } && PreferencesSettings.getLoanVisibility(main) == true }
        // The adapter row is taken at the same index the product has in productList.
        val row = rowView(home.binding.recyclerViewProd, home.viewModel.productList.indexOfFirst { (it as? Product)?.pr_id == first.pr_id })
        DataBindingUtil.getBinding<ProductItemBindingImpl>(row)!!.button.performClick()
        val card = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, card.component!!.className)
        val product = card.getSerializableExtra("product") as Product

        val activity = Robolectric.buildActivity(ProductActivity::class.java, card).setup().get()
        val binding: ActivityProductBindingImpl = bindingOf(activity)
        val payment = binding.monthlyPaymentText
        waitFor { payment.text.isNotEmpty() }
        val slider = binding.loanSeekBar
        slider.progress = 2
        // Setting progress alone does not trigger the calculation, so the listener's
        // onStopTrackingTouch is called by hand, as a finished drag would call it.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        // Amount = loan_min + progress × amount_step; for example, loan_min 1000 and step 500 give
        // 1000 + 2 × 500 = 2000.
        val amount = product.loan_min.toDouble().toInt() + 2 * product.amount_step.toDouble().toInt()
        // The slider changes only the amount; the term stays at period_min.
        val period = product.period_min.toDouble().toInt()
        // The same calculation is asked of the server directly, so the expected text is its
        // MONTHLY_PAYMENT as returned.
        val expected = RequestApi.createRetrofit().calculateProduct(token, mcId, amount, period, product.pr_id.toInt())
            .blockingGet().result!!.MONTHLY_PAYMENT
        waitFor { payment.text.toString() == expected }
        // The amount label starts with the amount followed by a space.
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
