package com.telnelix.fsclient_android.activities.main

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentShop.InstallmentShopBindingActivity
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.AmanotMarketPopupWindowActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.myCards.MyCardsActivity
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.HeaderInfoItemCalcBindingImpl
import com.telnelix.fsclient_android.databinding.ProductItemBindingImpl
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.loans.clientWithLoan
import com.telnelix.fsclient_android.loans.slide
import com.telnelix.fsclient_android.widget.InfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab of a signed-in person, opened from the splash as the PIN screen leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private var session = signedIn("996700141414")

    @After
    fun tearDown() = session.stop()

    /** The visible control (a list's row aside) whose word is [text]. */
    private fun HomeFragment.control(text: Int): View = binding.root.views()
        .first { it is TextView && it.isShown && it.text.toString() == getString(text) }.let { if (it.isClickable) it else it.parent as View }

    /** Leaves the home tab and comes back to it, as a return from another screen does. */
    private fun MainActivity.leaveAndReturn(home: HomeFragment) {
        supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow()
        supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow()
    }

    /**
     * The header shows the client's loan above the calculator (its period in months), the
     * products are listed once (after the online loan and the partner program) however often Home
     * comes back, and the loan, a product, my cards, the market and the credit limit's note open
     * what they name.
     */
    @Test
    fun loanProductAndShopOpenTheirScreens() {
        val (token, mcId) = clientWithLoan(session.phone)
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        val products = home.productList!!.size
        repeat(3) {
            if (it > 0) {
                // Coming back lists the cached products afresh, before the server's answers.
                main.leaveAndReturn(home)
                assertEquals(products, home.viewModel.productRVAdapter.itemCount)
            }
            session.waitFor { home.binding.recyclerView.isShown && home.viewModel.productRVAdapter.itemCount == products + 2 }
            assertTrue(home.binding.recyclerView.isShown)
            assertEquals(products + 2, home.viewModel.productRVAdapter.itemCount)
        }
        assertEquals(2, home.viewModel.headerInfoRVAdapter.itemCount)
        val calc = DataBindingUtil.getBinding<HeaderInfoItemCalcBindingImpl>(rowView(home.binding.recyclerView, 1))!!
        assertTrue(calc.textView6.text.endsWith(home.getString(R.string.monthes_1)))
        // A released slider shows the monthly payment of the chosen period.
        slide(calc.seekBakPeriod, 2)
        val chosen = RequestApi.createRetrofit().calculateProduct(token, mcId, calc.model!!.amountV, calc.model!!.periodV, home.viewModel.prId)
            .blockingGet().result!!.MONTHLY_PAYMENT
        session.waitFor { calc.model!!.monthlyPaymentV.get() == chosen }
        assertEquals(chosen, calc.model!!.monthlyPaymentV.get())

        // The loan row: its second button shows the details of this loan.
        rowView(home.binding.recyclerView, 0).buttons()[1].performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(LoanDetailActivity::class.java.name, details.component!!.className)
        val loan = RequestApi.createRetrofit().getLoanList(mcId, token).blockingGet().result!!.single()
        assertEquals(loan.K_ID, (details.getSerializableExtra("loan") as Loan).K_ID)

        DataBindingUtil.getBinding<ProductItemBindingImpl>(rowView(home.binding.recyclerViewProd, 2))!!.button.performClick()
        val product = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, product.component!!.className)
        assertEquals(home.productList!![0].pr_id, (product.getSerializableExtra("product") as Product).pr_id)

        home.control(R.string.home_my_cards).performClick()
        assertEquals(MyCardsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        home.binding.installmentsShopButtom.performClick()
        val shop = shadowOf(main).nextStartedActivity
        assertEquals(AmanotMarketPopupWindowActivity::class.java.name, shop.component!!.className)
        assertEquals(session.server.baseUrl(), shop.getStringExtra("BASE_URL"))

        // The credit limit's note explains the limit in a dialog.
        val dialogs = main.supportFragmentManager.fragments.count { it is InfoDialog }
        home.binding.creditLimitLabel.performClick()
        assertEquals(dialogs + 1, main.supportFragmentManager.also { it.shownDialog() }.fragments.count { it is InfoDialog })
    }

    /**
     * The online loan's way in from Home: a client whom the server allows an online loan (a passport
     * gives a limit) finds it first among the products, and it opens the online application.
     */
    @Test
    fun anAllowedClientIsOfferedTheOnlineLoan() {
        RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}",
            session.prefs.getString("token", null)).blockingGet()
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        session.waitFor { home.viewModel.productRVAdapter.itemCount == home.productList!!.size + 2 }
        DataBindingUtil.getBinding<ProductItemBindingImpl>(rowView(home.binding.recyclerViewProd, 0))!!.button.performClick()
        assertEquals(OnlineLoanInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * The installment purchase's and sales journal's ways in from Home: a client's installment
     * purchase asks the server for the loan process (a new client is first asked to add the
     * e-signature contract), and its "continue" button opens the PIN setup; a shop agent opens the
     * shop's screen and the sales journal.
     */
    @Test
    @Config(qualifiers = "w411dp-h800dp")
    fun installmentControlsOpenTheirKinds() {
        val client = mainFromSplash()
        val clientHome = client.shownTab() as HomeFragment
        clientHome.binding.continueInstallmentBtn.performClick()
        assertEquals(CreateOepActivity::class.java.name, shadowOf(client).nextStartedActivity.component!!.className)
        clientHome.binding.installmentsPay.performClick()
        session.waitFor { (client.supportFragmentManager.shownDialog() as? InfoDialog)?.arguments?.getBoolean("need_offer_view") == true }
        assertTrue((client.supportFragmentManager.shownDialog() as InfoDialog).requireArguments().getBoolean("need_offer_view"))

        session.stop()
        session = signedIn("996555000111")
        val agent = mainFromSplash()
        val agentHome = agent.shownTab() as HomeFragment
        agentHome.binding.installmentsShop.performClick()
        assertEquals(InstallmentShopBindingActivity::class.java.name, shadowOf(agent).nextStartedActivity.component!!.className)
        agentHome.binding.fillingQrButton!!.performClick()
        assertEquals(InstallmentSaleBindingActivity::class.java.name, shadowOf(agent).nextStartedActivity.component!!.className)
    }
}
