package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityGetLoanBindingImpl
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
import stub.backend.BackendServer

/**
 * Applying for a loan in an office. The screen (opened by the product card with its amount,
 * period and product, once home has saved that the client may borrow) shows them and preselects the
 * client's city and office from the server; the amount picked from its list is sent as an
 * application with the screen's button, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class GetLoanActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sendsTheApplicationForThePickedAmountToTheOffice() {
        val app = RuntimeEnvironment.getApplication()
        val (token, mcId) = savedSession(server, "996700222333")
        savedSettings().edit().putBoolean("loanVisibility", true).commit()
        val product = PreferencesSettings.getCommonRef(app)!!.product_list.first()
        val intent = Intent(app, GetLoanActivity::class.java).putExtra("loan", product.loan_min.toDouble().toInt())
            .putExtra("period", product.period_min.toDouble().toInt()).putExtra("prId", product.pr_id.toInt())
        val activity = Robolectric.buildActivity(GetLoanActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityGetLoanBindingImpl
        assertTrue(binding.loanEdText.text.startsWith("${product.loan_min.toDouble().toInt()} "))
        assertTrue(binding.periodEdText.text.startsWith("${product.period_min.toDouble().toInt()} "))
        waitFor { activity.viewModel.officeId.isNotEmpty() }
        assertTrue(binding.editTextCity.text.isNotEmpty())
        assertTrue(binding.editTextOffice.text.isNotEmpty())

        val loans = binding.loanEdText
        loans.onItemClickListener.onItemClick(null, null, 3, 0)
        val amount = loans.adapter.getItem(3).toString().substringBefore(" ").toInt()
        assertEquals(View.VISIBLE, binding.mboundView12.visibility)
        binding.mboundView12.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val sent = RequestApi.createRetrofit().getStatus(mcId, token).blockingGet().result!!.single()
        assertEquals(amount.toString(), sent.AMOUNT)
    }
}
