package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/**
 * A loan's history entry shows the disbursed amount; ordering the debt certificate asks
 * to sign it, and the dialog's button opens the certificate's document for signing.
 */
@RunWith(RobolectricTestRunner::class)
class LoanHistoryDetailActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun ordersTheDebtCertificateAndOpensItForSigning() {
        val (token, mcId) = savedSession(server, "996700666778", withLoan = true)
        // The entry as the history list has it (the stand-in closes no loan, so the screen is
        // opened with it as the history's callback opens a closed one).
        val entry = RequestApi.createRetrofit().LOANS_FOR_REF(mcId, token).blockingGet().result!!.single()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoanHistoryDetailActivity::class.java).putExtra("loan", entry)
        val activity = Robolectric.buildActivity(LoanHistoryDetailActivity::class.java, intent).setup().get()
        val amount = screenChild(activity, 1) as TextView
        waitFor { amount.text.isNotEmpty() }
        assertTrue(amount.text.startsWith("12000"))
        // The loaded entry hides the spinner.
        val spinner = screenChild(activity, 6)
        waitFor { spinner.visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, spinner.visibility)

        screenChild(activity, 7).performClick()
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.single() as DialogFragment
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.textView).text.contains(entry.K_ID.toString()))
        assertNotEquals(View.VISIBLE, spinner.visibility)
        dialog.requireView().findViewById<TextView>(R.id.positive_button).performClick()
        val next = nextScreen(activity)!!
        assertEquals(EBlankActivity::class.java.name, next.component!!.className)
        assertTrue(next.getLongExtra("id", 0) > 0)
    }
}
