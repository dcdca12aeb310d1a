package com.telnelix.fsclient_android.identification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.utilities.Constants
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.awt.image.BufferedImage
import java.io.File

/**
 * A client who signs in and is asked for a selfie (see SelfieIdentTest), with no state photo on
 * file, is sent on by the selfie to the ID-card scanner, which reads both sides the client picks
 * through the recognition service, saves them as the client's identity document with both page
 * pictures, and reports success.
 * (Camera/gallery are a device: the test returns picture files as ImagePickerActivity does.)
 * On the country's server that the scanner names, a client registering (no session yet) is
 * verified by the identification number read from the card's code, passes the antifraud check and
 * goes on to the verification form; a number on file for another client is held and then refused.
 */
@RunWith(RobolectricTestRunner::class)
class IdCardScanTest {
    private lateinit var server: BackendServer

    @Before
    fun firebase() { FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() {
        System.clearProperty("fsclient.server")
        BackendSession.stop(server)
    }

    /** Picks a picture for each side as ImagePickerActivity returns it, and waits for its recognition. */
    private fun scanBothSides(scanner: IdCartScannerActivity, page: BufferedImage) {
        val context = RuntimeEnvironment.getApplication()
        for ((side, requestCode) in listOf(1 to 1000, 2 to 2000)) {
            scanner.binding.cameraCaptureButton.performClick()
            val pick = shadowOf(scanner).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
            assertEquals(requestCode, pick.requestCode)
            val file = File(context.cacheDir, "side$side.jpg")
            javax.imageio.ImageIO.write(page, "jpg", file)
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(file)))
            if (side == 1) BackendSession.waitFor { scanner.viewModel.isSecondPage.get() == true && scanner.viewModel.progressBar.get() == false }
        }
    }

    /** An ID card side with its printed code (a QR code of "field=value" lines). */
    private fun cardSide(code: String): BufferedImage {
        val bits = com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400)
        val page = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 400) for (y in 0 until 400) page.setRGB(x, y, if (bits[x, y]) 0 else 0xffffff)
        return page
    }

    /** A client registering on the scanner's named server: the phone typed at sign-up, no session yet. */
    private fun registeringOnNamedServer(phone: String): IdCartScannerActivity {
        System.setProperty("fsclient.server", server.baseUrl())
        savedSettings().edit().putString("base_url", "https://kz.server.example").putString("phone", phone).commit()
        Constants.BASE_URL = "https://kz.server.example"
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(IdCartScannerActivity::class.java, Intent(context, IdCartScannerActivity::class.java)).setup().get()
    }

    @Test
    fun bothSidesAreReadAndSaved() {
        server = BackendServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        // A client with no identity document on file (no state photo) signs in; the server asks for
        // a selfie, and the sent selfie routes to the scanner.
        val camera = signInToTheSelfieCamera(server, "996700290001", null)
        val photo = File(camera.filesDir, "selfie.jpg")
        javax.imageio.ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        camera.viewModel.setFileUri(Uri.fromFile(photo))
        camera.viewModel.changeMode(true)
        camera.binding.cameraCaptureButton.performClick()
        var open: Intent? = null
        BackendSession.waitFor { open = shadowOf(camera).nextStartedActivity; open != null }
        assertEquals(IdCartScannerActivity::class.java.name, open!!.component!!.className)
        val scanner = Robolectric.buildActivity(IdCartScannerActivity::class.java, open).setup().get()

        scanBothSides(scanner, BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB))
        BackendSession.waitFor { scanner.viewModel.isSecondPage.get() == false && scanner.viewModel.progressBar.get() == false }

        BackendSession.waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.success_selfie) }
        assertEquals(context.getString(R.string.success_selfie), ShadowToast.getTextOfLatestToast())
        val token = savedSettings().getString("token", "")
        val card = RequestApi.createRetrofit().getClientDocList(token).blockingGet().result!!.first { it.DOC_EXISTS == 1 }
        assertTrue(card.BLS_1 > 0 && card.BLS_2 > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onTheNamedServerARegisteringClientGoesToTheVerificationForm() {
        server = BackendServer.start(0)
        val scanner = registeringOnNamedServer("77010290002")
        scanBothSides(scanner, cardSide("inn=870412300215\nfull_name=Aliya Nurlanova"))

        var form: Intent? = null
        BackendSession.waitFor { form = shadowOf(scanner).nextStartedActivity; form?.component?.className == WebViewActivity::class.java.name }
        assertEquals(WebViewActivity::class.java.name, form!!.component!!.className)
        assertTrue(form!!.getStringExtra("url")!!.startsWith(server.baseUrl() + "static/form/"))
        assertEquals("870412300215", savedSettings().getString("inn", ""))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNumberOnFileForAnotherClientIsHeldThenRefused() {
        server = BackendSession.start("77010290003")
        val other = savedSettings()
        // The other client's identity document, with the number this card carries.
        RequestApi.createRetrofit().passportValidation(other.getLong("id", 0), other.getLong("id", 0), "AN1234567", "870412300216", other.getString("token", "")).blockingGet()
        other.edit().putString("token", "").putLong("id", 0).commit()
        val scanner = registeringOnNamedServer("77010290004")
        scanBothSides(scanner, cardSide("inn=870412300216"))

        BackendSession.waitFor { scanner.viewModel.isInProcess.get() == true }
        // Asked again after the pause, the check has refused the number.
        BackendSession.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The identification number could not be confirmed", ShadowToast.getTextOfLatestToast())
        assertEquals(false, scanner.viewModel.isInProcess.get())
    }
}
