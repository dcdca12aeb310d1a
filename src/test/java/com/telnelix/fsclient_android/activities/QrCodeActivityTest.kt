/*
 * Runs against a signed-in backend session, which tearDown stops after the test. The test grants
 * fine location, enables the GPS provider on the shadow location manager and gives it a last known
 * fix. It then opens the main screen from the splash, switches to the profile tab and reaches the
 * single profile-detail child fragment through its generated binding. Clicks on that binding's
 * views record Intents, which are used to build fresh about and QR screens. The QR screen is
 * awaited until its progress indicator is gone, then its caption and empty error text are checked.
 */
package com.telnelix.fsclient_android.activities

import com.telnelix.fsclient_android.installment.texts
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.profile.ProfileFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.databinding.FragmentProfileDetailBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile's "about" opens the about screen (its back button closes it), and "my QR
 * code" shows the client's code that the server issues for the current position.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {
    /**
     * Created with the test instance, and JUnit makes a new instance per test, so each test gets
     * its own signed-in session.
     */
    private val session = signedIn("996700222222")

    @After
    fun tearDown() = session.stop()

    @Test
    fun aboutAndTheClientCodeOpenFromTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        // Permission, an enabled provider and the last known fix are all in place before any
        // screen is built, so the QR screen finds them on its first start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.87; longitude = 74.59; time = 1 })

        val main = mainFromSplash()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        val profile = main.shownTab() as ProfileFragment
        // single() fails the test if the profile tab hosts no detail fragment, or more than one;
        // the cast to the Impl class exposes the generated mboundView fields clicked below.
        val detail = profile.childFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
            .binding as FragmentProfileDetailBindingImpl

        assertEquals(main.getString(R.string.lay_about), texts(detail.mboundView21).single().text.toString())
        detail.mboundView21.performClick()
        // The recorded Intent is used to build the about screen, so that screen starts with
        // whatever extras the profile sent.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(texts(about.binding.root).any { it.text == about.getString(R.string.lay_about_text) })
        about.binding.backBtn.performClick()
        assertTrue(about.isFinishing)

        detail.mboundView19.performClick()
        val qr = Robolectric.buildActivity(QrCodeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Polls until the progress indicator is hidden; the assertion that follows repeats the
        // condition as a plain test failure.
        session.waitFor { qr.progress.visibility == View.GONE }
        assertEquals(View.GONE, qr.progress.visibility)
        assertEquals("Show this code at the shop", qr.textView2.text.toString())
        // Both null and empty count as no error being shown.
        assertTrue(qr.textError.text.isNullOrEmpty())
    }
}
