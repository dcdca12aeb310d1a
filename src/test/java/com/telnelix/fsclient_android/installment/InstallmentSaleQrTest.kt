package com.telnelix.fsclient_android.installment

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
import java.time.Duration

/**
 * Job 50: the shop agent saves a product to the goods list, then fills in a sale and gets its QR;
 * once a client buys it on installment, the QR screen opens the sale's result.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentSaleQrTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun agentSavesAProductAndTheSaleQrIsPaidByAClient() {
        val (token, agentId) = signIn("996555000111")
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", agentId).commit()
        // Opened from the sales journal's "issue QR" button.
        val filling = Robolectric.buildActivity(InstallmentFillingQrBindingActivity::class.java).setup().get()

        filling.binding.myProductButton.performClick()
        val goods = Robolectric.buildActivity(InstallmentMyProductBindingActivity::class.java, shadowOf(filling).nextStartedActivity).setup().get()
        goods.findViewById<EditText>(R.id.qr_edit_text).setText("4600001")
        goods.findViewById<EditText>(R.id.name_new_product).setText("Rice")
        goods.findViewById<EditText>(R.id.sum_new_product).setText("1500")
        goods.findViewById<Spinner>(R.id.unit_spinner).setSelection(2)
        goods.findViewById<android.view.View>(R.id.save_new_product).performClick()
        val list = goods.findViewById<RecyclerView>(R.id.my_product_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Rice", rowView(list, 0).findViewById<TextView>(R.id.nameTitle).text.toString())
        assertEquals("pack", rowView(list, 0).findViewById<TextView>(R.id.unitTitle).text.toString())

        waitFor { filling.binding.productCategory.adapter != null }
        filling.binding.productCategory.setSelection(1)
        filling.binding.discountLabel.setText("9000")
        filling.binding.codeCheck.setText("555")
        filling.binding.genarateQrButton.performClick()
        waitFor { shadowOf(filling).peekNextStartedActivity() != null }
        val qrIntent = shadowOf(filling).nextStartedActivity
        assertEquals(InstallmentQrBindingActivity::class.java.name, qrIntent.component!!.className)
        val qr = Robolectric.buildActivity(InstallmentQrBindingActivity::class.java, qrIntent).setup().get()

        // A client scans the code and buys on installment.
        val (clientToken, clientId) = signIn("996700555666")
        RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", clientToken).blockingGet()
        val shop = InstallmentMyProductApiClient().createRetrofit()
        shop.getQRDetail(clientToken, clientId, qrIntent.getStringExtra("QR")).execute()
        shop.postLandingProcess(clientToken, clientId, qrIntent.getIntExtra("MP_ID", 0), 9000, 3, 4).execute()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { shadowOf(qr).peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(SaleResultActivity::class.java, shadowOf(qr).nextStartedActivity).setup().get()
        waitFor { result.binding.sumOperation.text.isNotEmpty() }
        assertEquals("9000 сом", result.binding.sumOperation.text.toString())
        assertEquals("555", result.binding.numberOperation.text.toString())
    }
}
