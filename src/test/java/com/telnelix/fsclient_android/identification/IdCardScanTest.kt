package com.telnelix.fsclient_android.identification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.installment.savedSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.io.File

/**
 * Job 29: the ID-card scanner reads both sides the client picks through the recognition service,
 * saves them as the client's identity document with both page pictures, and reports success.
 * (Camera/gallery are a device: the test returns picture files as ImagePickerActivity does.)
 */
@RunWith(RobolectricTestRunner::class)
class IdCardScanTest {
    private lateinit var server: BackendServer

    @Before
    fun firebase() { FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun bothSidesAreReadAndSaved() {
        server = BackendSession.start("996700290001")
        val context = RuntimeEnvironment.getApplication()
        // Opened as AuthResultHandler opens it for a client with no identity on file.
        val scanner = Robolectric.buildActivity(IdCartScannerActivity::class.java, Intent(context, IdCartScannerActivity::class.java)).setup().get()

        for ((side, requestCode) in listOf(1 to 1000, 2 to 2000)) {
            scanner.binding.cameraCaptureButton.performClick()
            val pick = shadowOf(scanner).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
            assertEquals(requestCode, pick.requestCode)
            val page = File(context.cacheDir, "side$side.jpg")
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(160, 100, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", page)
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(page)))
            BackendSession.waitFor { scanner.viewModel.isSecondPage.get() == (side == 1) && scanner.viewModel.progressBar.get() == false }
        }

        BackendSession.waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.success_selfie) }
        assertEquals(context.getString(R.string.success_selfie), ShadowToast.getTextOfLatestToast())
        val token = savedSettings().getString("token", "")
        val card = RequestApi.createRetrofit().getClientDocList(token).blockingGet().result!!.first { it.DOC_EXISTS == 1 }
        assertTrue(card.BLS_1 > 0 && card.BLS_2 > 0)
    }
}
