/*
 * Sets up a single cancelled sale through direct Retrofit calls, then checks it through the
 * agent's screens. One phone both issues and cancels the sale. Its token, id and server go into
 * the saved settings before the shop screen is built. The journal loads asynchronously, so its
 * count is polled first; the row is then checked both as laid out on screen and as bound through
 * rowView.
 */
package com.telnelix.fsclient_android.installment

import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSaleDetails.InstallmentSaleDetailsBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentShop.InstallmentShopBindingActivity
import com.telnelix.fsclient_android.databinding.InstallmentSaleItemBinding
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The shop agent's screen opens the sales journal, which lists the agent's sale of the
 * last month (cancelled, in the app's words); a tap opens the sale's details.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentSaleTest {

    private lateinit var server: BackendServer

    /**
     * Firebase is set up first, then a fresh stub server, which the shared Constants.BASE_URL
     * points at.
     */
    @Before
    fun start() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun journalListsTheAgentsSaleAndOpensItsDetails() {
        val (token, mcId) = signIn("996555000111")
        val api = InstallmentMyProductApiClient().createRetrofit()
        // Check id 77 and sum 12000 are the values that the row and the details screen later show.
        val sale = api.postQr(token, mcId, 77, 2, 12000).execute().body()!!.result!!
        // The agent cancels the sale from its QR screen.
        api.canselLoan(mcId, token, sale.MP_ID, 1).execute()
        // commit writes synchronously, so the shop screen built next reads this agent's token, id
        // and server.
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", mcId).commit()

        // The shop agent's screen (opened from the home menu) leads to the journal.
        val shop = Robolectric.buildActivity(InstallmentShopBindingActivity::class.java).setup().get()
        shop.binding.shopButton.performClick()
        val open = shadowOf(shop).nextStartedActivity
        assertEquals(InstallmentSaleBindingActivity::class.java.name, open.component!!.className)
        val journal = Robolectric.buildActivity(InstallmentSaleBindingActivity::class.java, open).setup().get()
        waitFor { journal.adapter.itemCount > 0 }
        assertEquals(1, journal.adapter.itemCount)
        // shownRows counts rows laid out with a nonzero size, so 1 means the one sale is actually
        // visible and not only held by the adapter.
        assertEquals(1, shownRows(journal.binding.installmentSaleRecyclerView))
        val row = InstallmentSaleItemBinding.bind(rowView(journal.binding.installmentSaleRecyclerView, 0))
        assertEquals("77", row.checkId.text.toString())
        // The cancelled sale shows the status_trash string.
        assertEquals(journal.getString(R.string.status_trash), row.statusPaymentLabel.text.toString())
        row.layoutMain.performClick()

        val next = shadowOf(journal).nextStartedActivity
        assertEquals(InstallmentSaleDetailsBindingActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(InstallmentSaleDetailsBindingActivity::class.java, next).setup().get()
        // Here the sum's suffix is the installment_sole string, not the currency string used on
        // the client's screens.
        assertEquals("12000 " + details.getString(R.string.installment_sole), details.findViewById<TextView>(R.id.sum).text.toString())
        assertEquals("77", details.findViewById<TextView>(R.id.checkId).text.toString())
    }
}
