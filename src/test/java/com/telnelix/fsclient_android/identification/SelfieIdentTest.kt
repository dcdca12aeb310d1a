package com.telnelix.fsclient_android.identification

import android.content.Intent
import androidx.core.net.toUri
import android.Manifest
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.identification.SuccessIdentActivity
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.authentication.clientWithPin
import com.telnelix.fsclient_android.installment.buttons
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.installment.savedSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.io.File

/**
 * A client whom the country's server asks to identify (its verify answer names the
 * "camera" path) signs in on the PIN screen, which opens the selfie camera (the host has no camera:
 * its binding fails and is logged); the sent selfie is checked against the state photo, ending on
 * the success screen. (Robolectric has no camera: the test hands over the saved picture as the
 * capture callback does.)
 */
@RunWith(RobolectricTestRunner::class)
class SelfieIdentTest {
    private lateinit var server: BackendServer

    @After
    fun stop() {
        System.clearProperty("fsclient.server")
        BackendSession.stop(server)
    }

    @Test
    fun aSentSelfieEndsOnTheScreenTheServerNames() {
        server = BackendServer.start(0)
        // The client's identity document is on file, so the state register holds a photo.
        val camera = signInToTheSelfieCamera(server, "77010280001", "870412300217")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(camera.binding.cameraCaptureButton.isShown)

        sendPhoto(camera)
        var next: Intent? = null
        BackendSession.waitFor { next = shadowOf(camera).nextStartedActivity; next != null }
        assertEquals(SuccessIdentActivity::class.java.name, next!!.component!!.className)
    }

    /** A phone change asks for a selfie first (settings -> info screen "camera" route); the sent selfie leads to sign-up. */
    @Test
    fun aChangeNumberSelfieLeadsToSignUp() {
        server = BackendSession.start("996700280002")
        val context = RuntimeEnvironment.getApplication()
        val infoIntent = Intent(context, InfoActivity::class.java).putExtra("title", "Change phone")
            .putExtra("routeTo", "camera").putExtra("cancelBtnVisible", true)
        val info = Robolectric.buildActivity(InfoActivity::class.java, infoIntent).setup().get()
        info.findViewById<android.view.View>(R.id.okBt).performClick()
        val camera = Robolectric.buildActivity(SelfieCameraActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        assertTrue(camera.isChangeNumber)

        sendPhoto(camera)
        BackendSession.waitFor { camera.isFinishing }
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("changePhone", false) && next.getBooleanExtra("isForgotLogin", false))
    }

    /** The online-loan flow: the identification info screen starts the selfie, which returns to it to continue the application. */
    @Test
    fun anOnlineLoanSelfieReturnsToContinue() {
        server = BackendSession.start("996700280003")
        val context = RuntimeEnvironment.getApplication()
        // Opened as ActionHandler opens it once the online application is saved.
        val ident = Robolectric.buildActivity(IdentInfoActivity::class.java, Intent(context, IdentInfoActivity::class.java)).setup().get()
        ident.findViewById<android.view.View>(R.id.btnStartIdentInfo).performClick()
        val camera = Robolectric.buildActivity(SelfieCameraActivity::class.java, shadowOf(ident).nextStartedActivity).setup().get()

        sendPhoto(camera)
        BackendSession.waitFor { shadowOf(camera).peekNextStartedActivity() != null }
        val back = Robolectric.buildActivity(IdentInfoActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        val next = back.findViewById<android.view.View>(R.id.btnContinueIdentInfo)
        assertEquals(android.view.View.VISIBLE, next.visibility)
        next.performClick()
        assertEquals(OnlineLoanLoadingActivity::class.java.name, shadowOf(back).nextStartedActivity.component!!.className)
    }

    /** The picture the camera saved, handed over as the capture callback does; then the send button. */
    private fun sendPhoto(camera: SelfieCameraActivity) {
        val photo = File(camera.filesDir, "selfie.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        camera.viewModel.setFileUri(photo.toUri())
        camera.viewModel.changeMode(true)
        camera.binding.cameraCaptureButton.performClick()
    }
}

/**
 * A client with PIN 1234 (and, given [inn], an identity document on file) signs in on the PIN screen
 * as sign-in opens it, on the KZ server that the setting points at the stand-in; the server's verify
 * answer ("camera": no selfie yet) opens the selfie camera, which is returned.
 */
fun signInToTheSelfieCamera(server: BackendServer, phone: String, inn: String?): SelfieCameraActivity {
    val context = RuntimeEnvironment.getApplication()
    val prefs = savedSettings()
    FirebaseApp.initializeApp(context)
    Constants.BASE_URL = server.baseUrl()
    prefs.edit().putString("base_url", server.baseUrl()).commit()
    val (token, id) = clientWithPin(prefs, phone, "1234")
    if (inn != null) RequestApi.create().passportValidation(id, id, "AN1234567", inn, token).blockingGet()
    System.setProperty("fsclient.server", server.baseUrl())
    prefs.edit().putString("base_url", "https://kz.server.example").commit()
    val pin = Robolectric.buildActivity(PinCodeActivity::class.java, Intent(context, PinCodeActivity::class.java).putExtra("login", phone)).setup().get()
    "1234".forEach { d -> buttons(pin.pinLockFragment.requireView()).first { it.text == d.toString() }.performClick() }
    var open: Intent? = null
    BackendSession.waitFor { open = shadowOf(pin).nextStartedActivity; open != null }
    assertEquals(SelfieCameraActivity::class.java.name, open!!.component!!.className)
    shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
    return Robolectric.buildActivity(SelfieCameraActivity::class.java, open).setup().get()
}
