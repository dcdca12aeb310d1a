package com.telnelix.fsclient_android.activities

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {
    private val session = BackendSession().signIn()

    @After
    fun tearDown() = session.stop()

    @Test
    fun showsClientCodeIssuedForCurrentPosition() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.87; longitude = 74.59; time = 1 })

        val activity = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        session.waitFor { activity.progress.visibility == View.GONE }

        assertEquals(View.GONE, activity.progress.visibility)
        assertEquals("Show this code at the shop", activity.textView2.text.toString())
        assertTrue(activity.textError.text.isNullOrEmpty())
    }
}
