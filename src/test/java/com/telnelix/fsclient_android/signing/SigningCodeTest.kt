package com.telnelix.fsclient_android.signing

import android.content.Context
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import confirmation.ConfirmationEmailArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SigningCodeTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun wrongCodeIsShownAndTheRightOneSignsTheDocuments() {
        val phone = "996700100600"
        server = BackendSession.start(phone)
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")!!
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        val edsId = api.ces_create(mcId, token).blockingGet().result!!.EDS_ID!!
        api.oep(mapOf("cmd" to "send_pin", "inn" to "12345678901234"), token).blockingGet()
        val code = BackendServer.lastCode(phone)

        // Built the way ConfirmationEmailActivity builds it from its extras and the saved client.
        val model = ConfirmationEmailArgs(edsId, 0L, token, mcId, "12345678901234").invoke()
        model.onTextChanged("12345", 0, 0, 5)
        assertEquals(false, model.progressBarVisibility.get())

        model.onTextChanged(if (code == "000000") "111111" else "000000", 0, 0, 6)
        BackendSession.waitFor { model.errorMessage.get() != null }
        assertEquals("Wrong PIN, tries left: 2", model.errorMessage.get())
        assertEquals(true, model.clearPin.value)
        assertNull(model.success.value)

        model.onTextChanged(code, 0, 0, 6)
        BackendSession.waitFor { model.success.value == true }
        val doc = api.getEDocs(token).blockingGet().result!!.first { it.EDS_ID == edsId }
        assertEquals(1, doc.EDS_STATUS)
        assertTrue(model.progressBarVisibility.get() == false)
    }
}
