package com.telnelix.fsclient_android.loans

import android.view.View
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailViewModel
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * Jobs 34 and 33: the loan history lists the client's loan; an active loan opens its details
 * (payment schedule), and the history entry orders a debt certificate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoanHistoryTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun historyOpensTheScheduleAndOrdersTheDebtCertificate() {
        val (token, mcId) = clientWithLoan("996700666777")
        val history = LoanHistoryViewModel(mcId, token)
        waitFor { history.adapter.itemCount > 0 }
        assertEquals(1, history.adapter.itemCount)

        val entry = RequestApi.createRetrofit().LOANS_FOR_REF(mcId, token).blockingGet().result!!.single()
        history.listener.onLoanClicked(entry)
        waitFor { history.onLoanClick.value != null }
        val schedule = LoanDetailViewModel(history.onLoanClick.value!!, token)
        waitFor { schedule.adapter.itemCount > 0 }
        assertEquals(3, schedule.adapter.itemCount)

        val detail = LoanHistoryDetailViewModel(entry, token, mcId, "som")
        waitFor { detail.loanHistoryDetail.get() != null }
        assertEquals(12000, detail.loanHistoryDetail.get()!!.K_DISB_AMOUNT)
        detail.onPrepApplication(View(RuntimeEnvironment.getApplication()))
        waitFor { detail.showDialog.value != null }
        assertTrue(detail.showDialog.value!!["id"]!!.toLong() > 0)
    }
}
