package com.telnelix.fsclient_android.loans

import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.valdeTia.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.activities.valdeTia.ixveNex.IxveNexActivity
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaConfirmation.ValdeTiaConfirmationActivity
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaInfo.ValdeTiaInfoActivity
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaLoading.ValdeTiaLoadingActivity
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaParam.ValdeTiaParamActivity
import com.telnelix.fsclient_android.activities.valraren.ValraRenActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityIxveNexBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityValdeTiaConfirmationBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityValdeTiaParamBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
 * Job 37: the online loan application. For a client with a passport, passport check and selfie,
 * the info screen's check opens the terms screen, whose calculation for the chosen amount, term and
 * first payment date opens the application's terms; once the application is sent, the waiting
 * screen polls its status and opens the confirmation, which shows the amount and the card and opens
 * the loan documents, where a document opens for reading; approving before they are signed shows
 * the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineApplicationTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun goesFromTheCheckToTheConfirmation() {
        val (token, mcId) = savedSession(server, "996700777888")
        val api = RequestApi.createRetrofit()
        api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        api.uploadIdentPhoto(MultipartBody.Part.createFormData("photo", "selfie.jpg", byteArrayOf(1, 2, 3).toRequestBody()),
            mcId.toString().toRequestBody(), token).blockingGet()

        val info = Robolectric.buildActivity(ValdeTiaInfoActivity::class.java).setup().get()
        screenChild(info, 4).performClick()
        assertEquals(ValdeTiaParamActivity::class.java.name, nextScreen(info)!!.component!!.className)
        val param = Robolectric.buildActivity(ValdeTiaParamActivity::class.java).setup().get()
        val form: ActivityValdeTiaParamBindingImpl = bindingOf(param)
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

        // The application screen's card step sends the application (job 38); then the selfie
        // opens the waiting screen.
        Constants.onlineAppId = api.saveOnlineApp(mcId, null, "{\"amount\":5000,\"period\":6}", token)
            .blockingGet().result!!.single().ONLINE_APP_ID
        api.onlineAppToExpress(mcId, Constants.onlineAppId, token).blockingGet()
        val loading = Robolectric.buildActivity(ValdeTiaLoadingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(ValdeTiaConfirmationActivity::class.java.name, nextScreen(loading)!!.component!!.className)

        val confirmation = Robolectric.buildActivity(ValdeTiaConfirmationActivity::class.java).setup().get()
        val screen: ActivityValdeTiaConfirmationBindingImpl = bindingOf(confirmation)
        val amount = screen.loanEdText
        waitFor { amount.text.isNotEmpty() }
        assertTrue(amount.text.startsWith("5000"))
        val data = Gson().fromJson(api.getOnlineAppData(mcId, Constants.onlineAppId, token).blockingGet().result!!.single().JSON_RES,
            OnlineAppData::class.java)
        assertEquals(data.card_pan_hiden, screen.periodEdText.text.toString())
        screen.userDocs.performClick()
        assertEquals(IxveNexActivity::class.java.name, nextScreen(confirmation)!!.component!!.className)

        // The documents list opens a tapped document for reading.
        val docs = Robolectric.buildActivity(IxveNexActivity::class.java).setup().get()
        val list = bindingOf<ActivityIxveNexBindingImpl>(docs).recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        rowView(list, 0).performClick()
        val doc = nextScreen(docs)!!
        assertEquals(ValraRenActivity::class.java.name, doc.component!!.className)
        assertTrue(doc.getLongExtra("id", 0) > 0)

        // Approving before the loan documents are signed shows the server's refusal.
        assertTrue('<' !in screen.userCheckBox.text)
        screen.userCheckBox.isChecked = true
        screen.userInfoBtn.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val refusal = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Sign the loan documents first", refusal.text.toString())
        assertNull(shadowOf(confirmation).nextStartedActivity)
    }
}
