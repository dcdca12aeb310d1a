package com.telnelix.fsclient_android.identification

import android.content.Intent
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.valdeTia.IdentInfoActivity
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaLoading.ValdeTiaLoadingActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.databinding.ActivitySelfieInfoBinding
import com.telnelix.fsclient_android.databinding.DialogBsAgreementBinding
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.widget.AgreementBSDialog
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
 * Job 28: from the selfie info screen to the camera; once the agreement is accepted, the photo the
 * camera saved is sent for identification and the verified client goes on to the home screen.
 * (Robolectric has no camera: the test hands over the saved picture as the capture callback does.)
 */
@RunWith(RobolectricTestRunner::class)
class SelfieIdentTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aSentSelfieVerifiesTheClient() {
        server = BackendSession.start("996700280001")
        val context = RuntimeEnvironment.getApplication()
        // Opened as ApiResultHandler opens it when the server sends the client to the camera.
        val info = Robolectric.buildActivity(SelfieInfoActivity::class.java, Intent(context, SelfieInfoActivity::class.java)).setup().get()
        val root = info.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivitySelfieInfoBinding>(root)!!.nextButton.performClick()
        val cameraIntent = shadowOf(info).nextStartedActivity
        assertEquals(SelfieCameraActivity::class.java.name, cameraIntent.component!!.className)

        val camera = Robolectric.buildActivity(SelfieCameraActivity::class.java, cameraIntent).setup().get()
        val agreement = camera.supportFragmentManager.fragments.filterIsInstance<AgreementBSDialog>().single()
        DataBindingUtil.getBinding<DialogBsAgreementBinding>(agreement.requireView())!!.checkBox.isChecked = true
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(camera.supportFragmentManager.fragments.none { it is AgreementBSDialog })

        sendPhoto(camera)

        BackendSession.waitFor { camera.isFinishing }
        // The home screen, with the splash's state check on top.
        val splash = shadowOf(camera).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("actualControl", false))
        assertEquals(MainActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        val prefs = savedSettings()
        assertEquals(1, RequestApi.create().VERIFY_CHECK(prefs.getLong("id", 0), prefs.getString("token", "")).blockingGet().result!!.IS_VERIFY)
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
        assertEquals(ValdeTiaLoadingActivity::class.java.name, shadowOf(back).nextStartedActivity.component!!.className)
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
