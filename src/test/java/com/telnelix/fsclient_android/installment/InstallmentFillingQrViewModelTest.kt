package com.telnelix.fsclient_android.installment

import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrViewModel
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * Job 50: the shop agent picks a category, enters the sum and the receipt code and gets the QR
 * of the sale, which a client's scan then finds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallmentFillingQrViewModelTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun issuesTheQrOfTheSale() {
        val (token, mcId) = signIn("996555000111")
        val model = InstallmentFillingQrViewModel()
        model.getCategory(token, mcId)
        waitFor { model.categoryItemsLiveData.value != null }
        model.createQR(token, mcId, 1, 9000, 555)
        waitFor { model.qrLiveData.value != null }
        val qr = model.qrLiveData.value!!

        val (clientToken, clientId) = signIn("996700555666")
        val scanned = InstallmentMyProductApiClient().createRetrofit().getQRDetail(clientToken, clientId, qr.UID).execute().body()!!.result!!
        assertEquals(qr.MP_ID.toString(), org.json.JSONObject(scanned.JSONTEXT!!).getString("mp_id"))
        assertEquals(9000, org.json.JSONObject(scanned.JSONTEXT!!).getInt("amount"))
    }
}
