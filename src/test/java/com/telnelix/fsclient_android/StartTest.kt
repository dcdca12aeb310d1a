package com.telnelix.fsclient_android

import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A new install with the server set: the splash fetches the guest reference data and opens
     * the guest home; the application gathered the device attributes.
     */
    @Test
    fun newInstallGoesFromSplashToGuestHome() {
        val screens = AppStart.run(maxScreens = 4) {}.map { it.activity.javaClass }
        assertEquals(SplashActivity::class.java, screens.first())
        assertEquals(UnAuthMainActivity::class.java, screens.first { it != SplashActivity::class.java })
        assertTrue(Constants.clientDeviceInfo.any { it.first == "andr_app_count" })
    }
}
