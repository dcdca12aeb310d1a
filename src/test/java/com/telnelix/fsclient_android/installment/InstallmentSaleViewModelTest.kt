package com.telnelix.fsclient_android.installment

import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleViewModel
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
 * Job 49: the shop agent's sales journal shows the agent's sale of the last month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallmentSaleViewModelTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun journalListsTheAgentsSale() {
        val (token, mcId) = signIn("996555000111")
        InstallmentMyProductApiClient().createRetrofit().postQr(token, mcId, 77, 2, 12000).execute()

        val model = InstallmentSaleViewModel()
        model.getData(mcId, token)
        waitFor { model.operationAllLiveData.value != null }
        val sale = model.operationAllLiveData.value!!.single()
        assertEquals("77", sale.MPRECEIPTNO)
        assertEquals(12000, sale.MPAMOUNT)
        assertEquals(false, model.progressLiveData.value)
    }
}
