package com.telnelix.fsclient_android.activities.main

import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.AmanotMarketPopupWindowActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ProductItemBindingImpl
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.loans.clientWithLoan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 14: the home tab lists the client's loan (from the server) above the calculator and the
 * cached products; the loan's details, a product and the installment shop open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val phone = "996700141414"
    private val session = signedIn(phone)

    @After
    fun tearDown() = session.stop()

    @Test
    fun loanProductAndShopOpenTheirScreens() {
        val (token, mcId) = clientWithLoan(phone)
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        session.waitFor { home.viewModel.headerInfoRVAdapter.itemCount == 2 }
        assertEquals(2, home.viewModel.headerInfoRVAdapter.itemCount)

        // The loan row: its second button shows the details of this loan.
        val loanRow = rowView(home.binding.recyclerView, 0)
        loanRow.buttons()[1].performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(LoanDetailActivity::class.java.name, details.component!!.className)
        val loan = RequestApi.createRetrofit().getLoanList(mcId, token).blockingGet().result!!.single()
        assertEquals(loan.K_ID, (details.getSerializableExtra("loan") as Loan).K_ID)

        val productRow = rowView(home.binding.recyclerViewProd, 0)
        DataBindingUtil.getBinding<ProductItemBindingImpl>(productRow)!!.button.performClick()
        val product = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, product.component!!.className)
        assertEquals(home.productList!![0].pr_id, (product.getSerializableExtra("product") as Product).pr_id)

        home.binding.installmentsShopButtom.performClick()
        val shop = shadowOf(main).nextStartedActivity
        assertEquals(AmanotMarketPopupWindowActivity::class.java.name, shop.component!!.className)
        assertEquals(session.server.baseUrl(), shop.getStringExtra("BASE_URL"))
    }
}
