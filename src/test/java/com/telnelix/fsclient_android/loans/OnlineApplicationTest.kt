package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.main.fragments.home.HeaderInfoModelType
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.bySms.BySmsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanActivity
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankActivity
import com.telnelix.fsclient_android.databinding.ProductItemBindingImpl
import com.telnelix.fsclient_android.entities.Loan
import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanDocsBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanConfirmationBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanParamBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import java.time.Duration

/**
 * The online loan application. For a client with a passport, passport check and a signed
 * cloud-signature application, the info screen's check opens the terms screen, whose calculation
 * for the chosen amount, term and first payment date opens the application's terms; once the
 * application is sent, the waiting screen polls its status and opens the confirmation, which shows
 * the amount and the card and opens the loan documents, where a document opens for reading;
 * approving before they are signed shows the server's refusal. Once the documents are signed, Home
 * goes on to the open application (its terms, the card, identification, the waiting screen) and
 * its confirmation issues the loan, which Home then shows.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineApplicationTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendSession(PHONE).server
    }

    @After
    fun stop() = server.stop()

    @Test
    fun goesFromTheCheckToTheIssuedLoan() {
        val (token, mcId) = savedSession(server, PHONE)
        val api = RequestApi.createRetrofit()
        api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        val ces = api.ces_create(mcId, token).blockingGet().result!!.EDS_ID
        api.getEDocBlanks(ces, token).blockingGet()
        api.signEDocCode(mcId, ces, "", BackendServer.lastCode(PHONE), token).blockingGet()

        val info = Robolectric.buildActivity(OnlineLoanInfoActivity::class.java).setup().get()
        screenChild(info, 4).performClick()
        assertEquals(OnlineLoanParamActivity::class.java.name, nextScreen(info)!!.component!!.className)
        val param = Robolectric.buildActivity(OnlineLoanParamActivity::class.java).setup().get()
        val form: ActivityOnlineLoanParamBindingImpl = bindingOf(param)
        waitFor { param.viewModel.dates.isNotEmpty() }
        form.executePendingBindings()
        assertEquals(param.viewModel.dates.size, form.mboundView6.max)
        form.mboundView2.progress = 1
        form.mboundView4.progress = 2
        form.mboundView6.progress = 1
        form.mboundView8.performClick()
        val terms = nextScreen(param)!!
        assertEquals(OnlineAppDataActivity::class.java.name, terms.component!!.className)
        val offer = Gson().fromJson(terms.getStringExtra("JSON_RES"), OnlineAppData::class.java)
        assertEquals(param.viewModel.loanMin + 1000, offer.amount)
        assertEquals(param.viewModel.periodMin + 2, offer.period)
        assertEquals(param.viewModel.dates[1], offer.first_payment_date)

        // The application screen's card step sends the application (see OnlineLoanMoneyTest); then the selfie
        // opens the waiting screen.
        Constants.onlineAppId = api.saveOnlineApp(mcId, null, "{\"amount\":5000,\"period\":6}", token)
            .blockingGet().result!!.single().ONLINE_APP_ID
        api.onlineAppToExpress(mcId, Constants.onlineAppId, token).blockingGet()
        val confirmation = confirmationAfterWaiting(null)
        val screen: ActivityOnlineLoanConfirmationBindingImpl = bindingOf(confirmation)
        val amount = screen.loanEdText
        waitFor { amount.text.isNotEmpty() }
        assertTrue(amount.text.startsWith("5000"))
        val data = Gson().fromJson(api.getOnlineAppData(mcId, Constants.onlineAppId, token).blockingGet().result!!.single().JSON_RES,
            OnlineAppData::class.java)
        assertEquals(data.card_pan_hiden, screen.periodEdText.text.toString())
        screen.userDocs.performClick()
        assertEquals(OnlineLoanDocsActivity::class.java.name, nextScreen(confirmation)!!.component!!.className)

        // The documents list opens a tapped document for reading.
        val docs = Robolectric.buildActivity(OnlineLoanDocsActivity::class.java).setup().get()
        val list = bindingOf<ActivityOnlineLoanDocsBindingImpl>(docs).recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        rowView(list, 0).performClick()
        val doc = nextScreen(docs)!!
        assertEquals(EBlankActivity::class.java.name, doc.component!!.className)
        assertTrue(doc.getLongExtra("id", 0) > 0)

        // Approving before the loan documents are signed shows the server's refusal.
        assertTrue('<' !in screen.userCheckBox.text)
        screen.userCheckBox.isChecked = true
        screen.userInfoBtn.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val refusal = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Sign the loan documents first", refusal.text.toString())
        assertNull(shadowOf(confirmation).nextStartedActivity)

        // The documents signed as their notification opens them ("Documents to sign").
        val blanks = Robolectric.buildActivity(EBlankActivity::class.java, Intent(doc).putExtra("status", 0)).setup().get()
        waitFor { blanks.adapter.itemCount == 2 && blanks.disposable?.isDisposed == true }
        val code = BackendServer.lastCode(PHONE)
        for (i in 0..1) rowView(blanks.listView, i).findViewById<CheckBox>(R.id.checkBox).performClick()
        blanks.signBtn.performClick()
        val signing = Robolectric.buildActivity(ConfirmationEBlankActivity::class.java, nextScreen(blanks)).setup().get()
        signing.binding.firstPinView.setText(code)
        waitFor { signing.isFinishing }

        // Home goes on to the open application: its terms, the card chosen at verification,
        // identification's Continue and the waiting screen; the confirmation issues the loan.
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        waitFor { home.viewModel.productRVAdapter.itemCount == home.productList!!.size + 2 }
        DataBindingUtil.getBinding<ProductItemBindingImpl>(rowView(home.binding.recyclerViewProd, 0))!!.button.performClick()
        val app = Robolectric.buildActivity(OnlineAppDataActivity::class.java, nextScreen(main)).setup().get()
        waitFor { (screenChild(app, 2) as TextView).text.isNotEmpty() }
        screenChild(app, 11).performClick()
        val cards = Robolectric.buildActivity(CardToGetLoanActivity::class.java, nextScreen(app)).setup().get()
        screenChild(cards, 0).performClick()
        screenChild(cards, 2).performClick()
        val ident = Robolectric.buildActivity(IdentInfoActivity::class.java, nextScreen(cards)).setup().get()
        ident.findViewById<TextView>(R.id.btnContinueIdentInfo).performClick()
        val confirm = confirmationAfterWaiting(nextScreen(ident))
        bindingOf<ActivityOnlineLoanConfirmationBindingImpl>(confirm).userCheckBox.isChecked = true
        bindingOf<ActivityOnlineLoanConfirmationBindingImpl>(confirm).userInfoBtn.performClick()
        assertEquals(BySmsActivity::class.java.name, nextScreen(confirm)!!.component!!.className)
        val after = mainFromSplash().shownTab() as HomeFragment
        waitFor { after.viewModel.headerInfoRVAdapter.items.any { it.type == HeaderInfoModelType.LOAN } }
        assertEquals("5000.00", (after.viewModel.headerInfoRVAdapter.items.first().data as Loan).AMOUNT_APPROVED)
    }

    /** The waiting screen (opened by [intent], or as the selfie opens it) polls until it opens the confirmation. */
    private fun confirmationAfterWaiting(intent: Intent?): OnlineLoanConfirmationActivity {
        val loading = Robolectric.buildActivity(OnlineLoanLoadingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(OnlineLoanConfirmationActivity::class.java.name, nextScreen(loading.get())!!.component!!.className)
        loading.pause() // covered by the confirmation, it stops polling
        return Robolectric.buildActivity(OnlineLoanConfirmationActivity::class.java).setup().get()
    }

    private companion object {
        const val PHONE = "996700777888"
    }
}
