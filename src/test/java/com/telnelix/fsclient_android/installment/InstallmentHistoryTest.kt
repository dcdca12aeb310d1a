/*
 * Creates one purchase end to end against the stub server, then reads it back through the
 * installment history screens. The agent and the client sign in through the helper API calls, and
 * the sale is created and bought over Retrofit. Only after that are the client's token, id and
 * server written to the saved settings that the history screen reads, so this order must hold.
 * Every screen loads asynchronously, so each check first polls with waitFor. waitFor gives up
 * silently when its rounds run out, which leaves the following assertion to fail.
 */
package com.telnelix.fsclient_android.installment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryDetailsBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.HistoryItemBinding
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * A client's installment purchases journal lists the purchase that the client bought on
 * installment; a picked range without purchases shows the not-found text, and a tapped row opens
 * its details with the same status and the purchase's receipt.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentHistoryTest {

    private lateinit var server: BackendServer

    /**
     * Each test starts a fresh stub server and points the shared Constants.BASE_URL at it before
     * any request is made.
     */
    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun paidPurchaseShowsInTheJournalAndItsDetailsWithTheSameStatus() {
        // The first phone is the shop agent that issues the sale QR and the second is the buying
        // client; signIn returns each one's session token and client id.
        val (agentToken, agentId) = signIn("996555000111")
        val (token, mcId) = signIn("996700123456")
        val shopApi = InstallmentMyProductApiClient().createRetrofit()
        // The sale carries check id 77 and sum 15000, the values that the list row and the details
        // screen are later compared with.
        val sale = shopApi.postQr(agentToken, agentId, 77, 1, 15000).execute().body()!!.result!!
        // The client scans the QR and buys on installment.
        RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        shopApi.getQRDetail(token, mcId, sale.UID).execute()
        // The client reads the QR by its UID and buys it by MP_ID; neither call's result is
        // checked, so a failed purchase shows only as an empty journal below.
        shopApi.postLandingProcess(token, mcId, sale.MP_ID, 15000, 3, 4).execute()

        // commit writes synchronously, so the screen built next already reads this client's token,
        // id and server.
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", mcId).commit()
        val activity = Robolectric.buildActivity(InstallmentHistoryBindingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The adapter may still be unset while the first load runs, so a missing adapter counts as
        // zero rows.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = HistoryItemBinding.bind(rowView(list, 0))
        assertEquals("15000 " + activity.getString(R.string.som), row.sum.text.toString())
        assertEquals(activity.getString(R.string.status_two), row.status.text.toString())

        // A tapped row opens the purchase's details, with the list's status and the receipt.
        row.mainLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryDetailsBindingActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(HistoryDetailsBindingActivity::class.java, next).setup().get()
        waitFor { details.binding.idCheck.text.isNotEmpty() }
        assertEquals("77", details.binding.idCheck.text.toString())
        assertEquals("15000 " + activity.getString(R.string.som), details.binding.sum.text.toString())
        assertEquals(row.status.text.toString(), details.binding.status.text.toString())

        // A month of last year, picked start then end, holds no purchase.
        activity.binding.selectDate.performClick()
        // Months of last year come before today's purchase; Calendar months start at zero, so 0
        // and 1 are January and February, shown as 01.01 and 01.02.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1
        for (month in 0..1) {
            // Idling the looper after each confirm runs the screen's pending work, so each pass
            // reads the newest picker: the start date first, then the end date.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(year, month, 1)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.binding.notFound.visibility)
        assertEquals(activity.getString(R.string.see_history) + " 01.01.$year - 01.02.$year", activity.binding.dateLabel.text.toString())

        // A range picked on the 31st keeps those days: 31 March to 31 May.
        activity.binding.selectDate.performClick()
        // Months 2 and 4 are March and May, which both have 31 days, so the label keeps day 31.
        for (month in listOf(2, 4)) {
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(year, month, 31)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // At first the label still shows the earlier range, so the test waits for it to change
        // before checking its exact text.
        waitFor { activity.binding.dateLabel.text.toString() != activity.getString(R.string.see_history) + " 01.01.$year - 01.02.$year" }
        assertEquals(activity.getString(R.string.see_history) + " 31.03.$year - 31.05.$year", activity.binding.dateLabel.text.toString())
    }
}
