package com.telnelix.fsclient_android.loans

import android.content.Intent
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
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
 * Job 31: applying for a loan in an office. The screen (opened with the calculator's amount, period
 * and product) preselects the client's office from the server; the amount picked from its list is
 * sent as an application, and the screen closes.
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
        val product = PreferencesSettings.getCommonRef(app)!!.product_list.first()
        val intent = Intent(app, GetLoanActivity::class.java).putExtra("loan", product.loan_min.toDouble().toInt())
            .putExtra("period", product.period_min.toDouble().toInt()).putExtra("prId", product.pr_id.toInt())
        val activity = Robolectric.buildActivity(GetLoanActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.officeId.isNotEmpty() }
        assertTrue(activity.binding.editTextOffice.text.isNotEmpty())

        val loans = activity.binding.loanEdText
        loans.onItemClickListener.onItemClick(null, null, 3, 0)
        val amount = loans.adapter.getItem(3).toString().substringBefore(" ").toInt()
        screenChild(activity, 11).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val sent = RequestApi.createRetrofit().getStatus(mcId, token).blockingGet().result!!.single()
        assertEquals(amount.toString(), sent.AMOUNT)
    }
}
