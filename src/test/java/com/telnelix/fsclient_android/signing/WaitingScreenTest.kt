/*
 * Two tests start BriteTecActivity for a new cloud-signature application. They advance the main
 * looper's clock rather than waiting in real time. The first test checks that nothing starts
 * within seven seconds and that after the eighth the blanks screen starts with the application id
 * and "ces". It also checks the unpaid-fee status text. The second test saves a 60×60 JPEG as the
 * selfie and starts with "kz_biofull". It expects exactly one started screen, the blanks.
 */
package com.telnelix.fsclient_android.signing

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.time.Duration

/**
 * The waiting screen polls the application's status every eight seconds, shows that the fee
 * is unpaid and then opens the application's blanks.
 */
@RunWith(RobolectricTestRunner::class)
class WaitingScreenTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun cloudSignatureApplicationIsPolledEveryEightSecondsThenItsBlanksOpen() {
        server = BackendSession.start("996700100300")
        val context = RuntimeEnvironment.getApplication()
        val edsId = BackendSession.cloudSignatureApplication()

        // Started as the cloud-signature application starts it after ces_create.
        val intent = Intent(context, BriteTecActivity::class.java).putExtra("edsId", edsId)
        val activity = Robolectric.buildActivity(BriteTecActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        // idleFor moves the clock ahead and runs the tasks that fall due, so seven seconds come
        // before the first poll; the second below reaches the eight-second mark.
        looper.idleFor(Duration.ofSeconds(7))
        assertNull(shadowOf(activity).nextStartedActivity)

        looper.idleFor(Duration.ofSeconds(1))
        // The status answer comes back from the server asynchronously, so finishing is awaited by
        // polling.
        BackendSession.waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EBlankActivity::class.java.name, next.component!!.className)
        assertEquals(edsId, next.getLongExtra("id", 0))
        assertTrue(next.getBooleanExtra("ces", false))
        assertEquals("The fee has not been paid", activity.findViewById<TextView>(R.id.briteTecStatus).text.toString())
    }

    @Test
    fun aPassedFaceCheckIsSavedWithTheBlanksThenTheyOpen() {
        server = BackendSession.start("996700100301")
        val context = RuntimeEnvironment.getApplication()
        val edsId = BackendSession.cloudSignatureApplication()
        val selfie = java.io.File(context.cacheDir, "selfie.jpg")
        // ImageIO writes a real JPEG file, so the saved selfie path points to a readable image.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", selfie)
        PreferencesSettings.saveToPrefSelfiePhoto(context, selfie.path)

        // Started as the selfie camera starts it for a face-to-face check.
        val intent = Intent(context, BriteTecActivity::class.java).putExtra("edsId", edsId).putExtra("kz_biofull", true)
        val activity = Robolectric.buildActivity(BriteTecActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        BackendSession.waitFor { activity.isFinishing }
        assertEquals(EBlankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second empty read shows that the blanks screen was started once only.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
