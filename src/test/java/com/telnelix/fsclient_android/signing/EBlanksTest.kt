package com.telnelix.fsclient_android.signing

import android.content.Context
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EBlanksTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aBlankOfTheSetOpensAsPdfAndIsKeptForSharing() {
        server = BackendSession.start("996700100200")
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        val edsId = api.ces_create(mcId, token).blockingGet().result!!.EDS_ID!!.toLong()

        val blank = api.getEDocBlanks(edsId, token).blockingGet().result!!.first()

        // Opened the way the blank list opens a tapped blank.
        val next = Intent(context, PDFReaderActivity::class.java)
            .putExtra("id", edsId).putExtra("name", blank.EDB_NAME).putExtra("blankId", blank.EDB_ID)
        val reader = Robolectric.buildActivity(PDFReaderActivity::class.java, next).setup().get()
        BackendSession.waitFor { reader.progress.visibility == View.GONE }
        assertEquals("Application", reader.binding.titleTv.text.toString())
        val saved = java.io.File(reader.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "file.pdf")
        assertTrue(saved.readBytes().copyOfRange(0, 4).contentEquals("%PDF".toByteArray()))
    }
}
