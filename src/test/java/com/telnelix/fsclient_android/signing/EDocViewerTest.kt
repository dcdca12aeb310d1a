/*
 * One test signs in through BackendSession and creates a cloud-signature application, then fetches
 * it with getEDoc the way the list does on a tap. It opens PDFViewerActivity with the document as
 * the "DATA" extra and waits for the progress view to hide. It then checks the title and that the
 * file saved in the external DCIM directory starts with the PDF header.
 */
package com.telnelix.fsclient_android.signing

import android.content.Context
import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.pdfViewer.PDFViewerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/**
 * A tapped e-document is fetched and its first blank opens in the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class EDocViewerTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun anEDocumentFetchedByTheListOpensItsFirstBlank() {
        server = BackendSession.start("996700100400")
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")
        val edsId = BackendSession.cloudSignatureApplication()
        val api = RequestApi.create()

        // What the e-documents list does on a tap: getEDoc, then the viewer with the document.
        val doc = api.getEDoc(token, 0, edsId).blockingGet()
        assertEquals(edsId, doc.EDS_ID)
        val intent = Intent(context, PDFViewerActivity::class.java).putExtra("DATA", doc)
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
        // The progress view going to GONE marks the end of the download.
        BackendSession.waitFor { viewer.progress.visibility == View.GONE }

        assertEquals("Cloud signature application", viewer.binding.titleTv.text.toString())
        val saved = java.io.File(viewer.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "file.pdf")
        // "%PDF" is the header every PDF starts with; copyOfRange throws if fewer than four bytes
        // were saved.
        assertTrue(saved.readBytes().copyOfRange(0, 4).contentEquals("%PDF".toByteArray()))
    }
}
