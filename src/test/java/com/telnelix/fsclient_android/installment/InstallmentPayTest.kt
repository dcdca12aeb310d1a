package com.telnelix.fsclient_android.installment

import android.widget.TextView
import callbacks.ScanResultRunnable
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentPay.InstallmentPayBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity
import com.telnelix.fsclient_android.activities.main.LoanErrorDialog
import com.telnelix.fsclient_android.activities.main.ResultLoanDialog
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.backend.BackendServer
import kotlin.jvm.internal.Ref

/**
 * A client scans a shop's sale QR, sees the purchase and its monthly payment, ticks the
 * terms (without them the purchase is refused) and buys on installment; the result screen shows
 * the paid operation, which the client can cancel. A dialog shown stays through a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentPayTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    private lateinit var uid: String
    private lateinit var payScreen: ActivityController<InstallmentPayBindingActivity>

    /** A shop's sale of 15000 scanned by a new client; [passport] gives the client a credit limit. */
    private fun scanSale(phone: String, passport: Boolean): InstallmentPayBindingActivity {
        val (agentToken, agentId) = signIn("996555000111")
        uid = InstallmentMyProductApiClient().createRetrofit().postQr(agentToken, agentId, 77, 1, 15000).execute().body()!!.result!!.UID!!
        val (token, mcId) = signIn(phone)
        if (passport) RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", mcId).commit()
        val pay = scan(uid)
        waitFor { pay.binding.credit.text.isNotEmpty() }
        // The scanner's camera permission request is no screen of the app.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return pay
    }

    /** The scanner has no camera here: its detection handler gets the QR's text. */
    private fun scan(text: String): InstallmentPayBindingActivity {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        scan.result = text
        ScanResultRunnable(11, Ref.BooleanRef().apply { element = true }, scan).run()
        assertTrue(scan.isFinishing)
        payScreen = Robolectric.buildActivity(InstallmentPayBindingActivity::class.java, shadowOf(scan).nextStartedActivity).setup()
        return payScreen.get()
    }

    @Test
    fun scannedSaleIsBoughtOnInstallment() {
        val pay = scanSale("996700123477", passport = true)
        assertEquals("15000 coм", pay.binding.total.text.toString())
        assertEquals("77", pay.binding.idShopman.text.toString())

        pay.binding.confirmInstallment.performClick()
        assertEquals(pay.getString(R.string.installment_accept_terms), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        pay.binding.check.isChecked = true
        pay.binding.confirmInstallment.performClick()
        waitFor { shadowOf(pay).peekNextStartedActivity() != null }
        val next = shadowOf(pay).nextStartedActivity
        assertEquals(InstallmentPayResultBindingActivity::class.java.name, next.component!!.className)
        val resultScreen = Robolectric.buildActivity(InstallmentPayResultBindingActivity::class.java, next).setup()
        val result = resultScreen.get()
        assertEquals("15000 " + result.getString(R.string.currency), result.binding.sumOperation.text.toString())

        // The paid QR scanned again is refused with its reason.
        val again = scan(uid).supportFragmentManager
        waitFor { again.findFragmentByTag("InfoDialog") != null }
        val reason = again.findFragmentByTag("InfoDialog")!!.requireView().findViewById<TextView>(R.id.textView)
        assertEquals("This purchase is already paid by installment", reason.text.toString())

        // The client cancels the operation; its answer is still shown when the screen is made again.
        result.binding.canselOperation.performClick()
        result.binding.closeBottom.performClick()
        waitFor { result.supportFragmentManager.findFragmentByTag("ResultLoanDialog") != null }
        val rotated = resultScreen.recreate().get()
        val answer = rotated.supportFragmentManager.findFragmentByTag("ResultLoanDialog") as ResultLoanDialog
        assertEquals(rotated.getString(R.string.message_canceled), answer.binding.message.text.toString())
    }

    @Test
    fun aPurchaseOverTheLimitIsRefusedInADialog() {
        val pay = scanSale("996700123478", passport = false)
        pay.binding.check.isChecked = true
        pay.binding.confirmInstallment.performClick()
        waitFor { pay.supportFragmentManager.findFragmentByTag("LoanErrorDialog") != null }
        val dialog = pay.supportFragmentManager.findFragmentByTag("LoanErrorDialog") as LoanErrorDialog
        assertEquals("Your limit 0 is less than 15000", dialog.error)
        assertNull(shadowOf(pay).nextStartedActivity)
        // The reason is still shown when the screen is made again, as after a rotation.
        val rotated = payScreen.recreate().get().supportFragmentManager.findFragmentByTag("LoanErrorDialog") as LoanErrorDialog
        assertEquals("Your limit 0 is less than 15000", rotated.error)
    }
}
