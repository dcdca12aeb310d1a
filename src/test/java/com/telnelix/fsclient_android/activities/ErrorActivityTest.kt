/*
 * Seeds the shared "settings_pref" store with a server address and a token, builds the error
 * screen through its full lifecycle under Robolectric and taps its drop-data control. It then
 * checks that only the token was removed, that the splash screen is the next activity started and
 * that the error screen is finishing.
 */
package com.telnelix.fsclient_android.activities

import android.content.Context
import com.telnelix.fsclient_android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorActivityTest {
    @Test
    fun dropDataKeepsServerAndRestartsFromLauncher() {
        // The file is opened from the application object, so the assertions below read the same
        // preferences the screen edits.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("base_url", "http://127.0.0.1:1").putString("token", "t-1").apply()

        val activity = Robolectric.buildActivity(ErrorActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.drop_data_tv).performClick()

        assertEquals("http://127.0.0.1:1", prefs.getString("base_url", null))
        assertNull(prefs.getString("token", null))
        assertEquals("com.telnelix.fsclient_android.activities.SplashActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(true, activity.isFinishing)
    }
}
