package com.telnelix.fsclient_android.installment

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryAdapter
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryDetailsBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import android.widget.TextView

/**
 * Job 48: a client's installment purchases journal lists the purchase whose QR the client scanned,
 * and its details screen shows the purchase's receipt.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentHistoryTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun scannedPurchaseShowsInTheJournal() {
        val (agentToken, agentId) = signIn("996555000111")
        val (token, mcId) = signIn("996700123456")
        val shopApi = InstallmentMyProductApiClient().createRetrofit()
        val sale = shopApi.postQr(agentToken, agentId, 77, 1, 15000).execute().body()!!.result!!
        shopApi.getQRDetail(token, mcId, sale.UID).execute()

        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", mcId).commit()
        val activity = Robolectric.buildActivity(InstallmentHistoryBindingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        var waited = 0
        while ((list.adapter?.itemCount ?: 0) == 0 && waited++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, list.adapter!!.itemCount)
        val row = rowView(list, 0)
        assertEquals("15000 " + activity.getString(R.string.som), row.findViewById<TextView>(R.id.sum).text.toString())

        // The details screen (its manifest entry is its only way in) with the listed operation.
        val op = (list.adapter as HistoryAdapter).operations[0]
        val details = Robolectric.buildActivity(HistoryDetailsBindingActivity::class.java, Intent(activity, HistoryDetailsBindingActivity::class.java)
            .putExtra("MPID", op.MPID!!).putExtra("MPAMOUNT", op.MPAMOUNT!!).putExtra("MPNAMEMAGAZIN", op.MPNAMEMAGAZIN)).setup().get()
        waitFor { details.binding.idCheck.text.isNotEmpty() }
        assertEquals("77", details.binding.idCheck.text.toString())
        assertEquals("15000 " + activity.getString(R.string.som), details.binding.sum.text.toString())
    }
}
