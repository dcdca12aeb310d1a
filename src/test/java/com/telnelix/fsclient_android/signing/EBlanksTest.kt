package com.telnelix.fsclient_android.signing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The blank list opens a blank in the PDF reader, allows signing once the required blank
 * is ticked; "sign" opens the code screen (for a cloud signature after its check, the PIN screen),
 * and the code of the SMS (a wrong one is refused) signs the ticked blanks.
 */
@RunWith(RobolectricTestRunner::class)
class EBlanksTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun tickedBlanksAreSignedWithTheSmsCode() {
        val phone = "996700100200"
        server = BackendSession.start(phone)
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")
        val edsId = BackendSession.cloudSignatureApplication()
        val api = RequestApi.create()

        // The waiting screen opens the application's blanks as a cloud signature: "sign" checks the
        // client's cloud signature and sends its PIN, then the PIN screen opens.
        PreferencesSettings.saveToPrefINN(context, "12345678901234")
        val cesIntent = Intent(context, EBlankActivity::class.java)
            .putExtra("id", edsId).putExtra("status", 0).putExtra("ces", true).putExtra("name", "Cloud signature application")
        val cesBlanks = Robolectric.buildActivity(EBlankActivity::class.java, cesIntent).setup().get()
        // onCreate and onResume each load the list: wait for the second answer (the last request).
        BackendSession.waitFor { cesBlanks.adapter.itemCount == 1 && cesBlanks.disposable?.isDisposed == true }
        val code = BackendServer.lastCode(phone)
        rowView(cesBlanks.listView, 0).findViewById<CheckBox>(R.id.checkBox).performClick()
        cesBlanks.signBtn.performClick()
        BackendSession.waitFor { cesBlanks.isFinishing }
        val pinScreen = shadowOf(cesBlanks).nextStartedActivity
        assertEquals(ConfirmationEmailActivity::class.java.name, pinScreen.component!!.className)
        assertEquals(edsId, pinScreen.getLongExtra("edsId", 0))

        // Opened the way a notification opens the documents to sign.
        val intent = Intent(context, EBlankActivity::class.java)
            .putExtra("id", edsId).putExtra("status", 0).putExtra("name", "Cloud signature application")
        val blanks = Robolectric.buildActivity(EBlankActivity::class.java, intent).setup().get()
        // onCreate and onResume each load the list: wait for the second answer (the last request).
        BackendSession.waitFor { blanks.adapter.itemCount == 1 && blanks.disposable?.isDisposed == true }
        assertFalse(blanks.signBtn.isEnabled)
        val row = rowView(blanks.listView, 0)
        row.performClick()
        val read = shadowOf(blanks).nextStartedActivity
        val reader = Robolectric.buildActivity(PDFReaderActivity::class.java, read).setup().get()
        BackendSession.waitFor { reader.progress.visibility == View.GONE }
        assertEquals("Application", reader.binding.titleTv.text.toString())

        row.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertTrue(blanks.signBtn.isEnabled)
        blanks.signBtn.performClick()
        val confirmIntent = shadowOf(blanks).nextStartedActivity
        assertEquals(ConfirmationEBlankActivity::class.java.name, confirmIntent.component!!.className)
        assertTrue(blanks.isFinishing)

        val confirmScreen = Robolectric.buildActivity(ConfirmationEBlankActivity::class.java, confirmIntent).setup()
        val confirm = confirmScreen.get()
        confirm.binding.firstPinView.setText(if (code == "000000") "111111" else "000000")
        BackendSession.waitFor { confirm.model.progressBarVisibility.get() == false }
        assertFalse(confirm.isFinishing)
        confirm.binding.firstPinView.setText(code)
        // The person looks away (to the SMS app) before the answer comes: the signing still ends.
        confirmScreen.pause().resume()
        BackendSession.waitFor { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals(1, api.getEDocs(token).blockingGet().result!!.first { it.EDS_ID == edsId }.EDS_STATUS)
    }
}
