/*
 * Creates a client with one loan, opens the loan history, taps its first row and checks that the
 * detail screen is started, and that recreating the history starts nothing again. The detail
 * screen, built from that intent, must show the loan's contract number first and a schedule of
 * three laid-out rows.
 */
package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryActivity
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import com.telnelix.fsclient_android.installment.shownRows

/**
 * In the loan history an active loan opens its details: the contract and the payment
 * schedule (three instalments of the 3-month loan).
 */
@RunWith(RobolectricTestRunner::class)
class LoanDetailActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun activeLoanShowsItsSchedule() {
        // withLoan turns a 3-month installment sale into the client's loan, which gives the
        // schedule its three rows.
        savedSession(server, "996700666777", withLoan = true)
        val historyScreen = Robolectric.buildActivity(LoanHistoryActivity::class.java).setup()
        val history = historyScreen.get()
        val loans = screenChild(history, 1) as RecyclerView
        // Loading is asynchronous, so the test polls; the elvis covers an adapter not yet set.
        waitFor { (loans.adapter?.itemCount ?: 0) > 0 }
        rowView(loans, 0).performClick()
        val intent: Intent = nextScreen(history)!!
        assertEquals(LoanDetailActivity::class.java.name, intent.component!!.className)
        // A rotation of the history opens the details no second time.
        historyScreen.recreate()
        // The first intent was already taken by nextScreen, so any intent here would come from the
        // recreated history.
        assertNull(org.robolectric.Shadows.shadowOf(historyScreen.get()).nextStartedActivity)

        val detail = Robolectric.buildActivity(LoanDetailActivity::class.java, intent).setup().get()
        assertEquals(detail.viewModel.loan.K_KONTRACT_NO, (screenChild(detail, 0) as TextView).text.toString())
        // Index 19 is the first view after the loan's 19 views at indices 0 to 18.
        val schedule = screenChild(detail, 19) as RecyclerView
        waitFor { (schedule.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, schedule.adapter!!.itemCount)
        // The schedule under the loan's 19 views gets room for all its rows.
        assertEquals(3, shownRows(schedule))
    }
}
