/*
 * Walks the shop agent's side of a sale through four screens, plus a client purchase made directly
 * over Retrofit, all against one stub server. The goods list is built on the My goods screen while
 * the filling screen is paused; the filling screen is resumed once that screen finishes, as
 * happens when one activity sits on top of another. The basket sum goes into the QR that the
 * filling screen opens. The client then reads and buys that QR through the intent's QR and MP_ID
 * extras, and the QR screen is left to detect the purchase and open the sale result by itself.
 */
package com.telnelix.fsclient_android.installment

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.saleResult.SaleResultActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.InstallmentMyProductItemBinding
import com.telnelix.fsclient_android.utilities.Constants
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
import org.robolectric.shadows.ShadowAlertDialog
import stub.backend.BackendServer
import java.time.Duration

/**
 * The shop agent saves goods to its list and deletes one, builds a basket from the list and
 * gets its QR; once a client buys it on installment, the QR screen opens the sale's result.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentSaleQrTest {

    private lateinit var server: BackendServer

    /**
     * Firebase is set up before any screen is built, and the shared Constants.BASE_URL is pointed
     * at this test's fresh server.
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
    fun agentBuildsABasketFromItsGoodsAndTheQrIsPaidByAClient() {
        val (token, agentId) = signIn("996555000111")
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", agentId).commit()
        // Opened from the sales journal's "issue QR" button.
        val fillingScreen = Robolectric.buildActivity(InstallmentFillingQrBindingActivity::class.java).setup()
        val filling = fillingScreen.get()

        // Under "My goods" the agent saves two goods and deletes one of them.
        filling.binding.myProductButton.performClick()
        // The filling screen is paused while My goods is on top of it and resumed once that screen
        // finishes.
        fillingScreen.pause()
        val goods = Robolectric.buildActivity(InstallmentMyProductBindingActivity::class.java, shadowOf(filling).nextStartedActivity).setup().get()
        val list = goods.findViewById<RecyclerView>(R.id.my_product_recycler_view)
        // withIndex numbers the goods 0 and 1, which gives codes 4600000 and 4600001 and the row
        // count each save must reach: 1, then 2.
        for ((saved, name) in listOf("Rice", "Tea").withIndex()) {
            goods.findViewById<EditText>(R.id.qr_edit_text).setText("460000$saved")
            goods.findViewById<EditText>(R.id.name_new_product).setText(name)
            goods.findViewById<EditText>(R.id.sum_new_product).setText("1500")
            // Spinner position 2 is the unit that the remaining row later shows as pack.
            goods.findViewById<Spinner>(R.id.unit_spinner).setSelection(2)
            goods.findViewById<android.view.View>(R.id.save_new_product).performClick()
            waitFor { (list.adapter?.itemCount ?: 0) == saved + 1 }
        }
        // Row 1 is Tea; after its delete button and the alert's negative button are pressed, the
        // list drops to one row, leaving Rice.
        InstallmentMyProductItemBinding.bind(rowView(list, 1)).deleteProduct.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Rice", rowView(list, 0).findViewById<TextView>(R.id.nameTitle).text.toString())
        assertEquals("pack", rowView(list, 0).findViewById<TextView>(R.id.unitTitle).text.toString())
        // A saved code found again fills in its price in the form that the save button reads.
        goods.findViewById<EditText>(R.id.qr_edit_text).setText("4600000")
        goods.findViewById<android.view.View>(R.id.search_qr).performClick()
        val price = goods.findViewById<EditText>(R.id.sum_new_product)
        // The wait accepts either decimal separator, but the assertion then requires the point
        // form.
        waitFor { price.text.toString().startsWith("1500.") || price.text.toString().startsWith("1500,") }
        assertEquals("1500.00", price.text.toString())
        goods.finish()

        // Back on the sale: four of the chosen goods go into the basket, which sets the sum.
        fillingScreen.resume()
        // Both the category spinner's adapter and the single remaining good must be loaded before
        // a category can be picked.
        waitFor { filling.binding.productCategory.adapter != null && filling.viewModel.value.goodsLiveData.value?.size == 1 }
        filling.binding.productCategory.setSelection(1)
        filling.binding.search.performClick()
        // The search offers the goods in an alert list and item 0 is taken; with count 4 at price
        // 1500, the basket sum is 4 × 1500 = 6000.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        filling.binding.countFillingEdit.setText("4")
        filling.binding.addProductToOrder.performClick()
        assertEquals(1, filling.binding.recyclerViewFilling.adapter!!.itemCount)
        assertEquals("6000", filling.binding.discountLabel.text.toString())
        // A code with a letter gets the code alert; the screen stays and no QR is made.
        filling.binding.codeCheck.setText("55a")
        // The code 55a holds a letter, so the code alert appears instead of the QR screen; 555
        // then passes.
        filling.binding.genarateQrButton.performClick()
        assertEquals(filling.getString(R.string.text_code_empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        filling.binding.codeCheck.setText("555")
        filling.binding.genarateQrButton.performClick()
        // peekNextStartedActivity checks for the intent without consuming it, so
        // nextStartedActivity can still take it.
        waitFor { shadowOf(filling).peekNextStartedActivity() != null }
        val qrIntent = shadowOf(filling).nextStartedActivity
        assertEquals(InstallmentQrBindingActivity::class.java.name, qrIntent.component!!.className)
        val qr = Robolectric.buildActivity(InstallmentQrBindingActivity::class.java, qrIntent).setup().get()

        // A client scans the code and buys on installment.
        val (clientToken, clientId) = signIn("996700555666")
        // The passport draft gives the client a credit limit; without it the purchase would be
        // refused, as InstallmentPayTest shows with a limit of 0.
        RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", clientToken).blockingGet()
        val shop = InstallmentMyProductApiClient().createRetrofit()
        // The amount read back from the QR shows that the basket sum of 6000 reached the server.
        val scanned = shop.getQRDetail(clientToken, clientId, qrIntent.getStringExtra("QR")).execute().body()!!.result!!
        assertTrue(scanned.JSONTEXT!!.contains("\"amount\":6000"))
        shop.postLandingProcess(clientToken, clientId, qrIntent.getIntExtra("MP_ID", 0), 6000, 3, 4).execute()

        // idleFor moves the main looper's clock forward 3 s and runs the tasks the QR screen
        // posted with a delay; the test then polls for the QR screen's next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { shadowOf(qr).peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(SaleResultActivity::class.java, shadowOf(qr).nextStartedActivity).setup().get()
        waitFor { result.binding.sumOperation.text.isNotEmpty() }
        assertEquals("6000 сом", result.binding.sumOperation.text.toString())
        assertEquals(result.getString(R.string.status_sended), result.binding.statusOperation.text.toString())
    }
}
