/*
 * Drives a signed-in client through the profile tab and checks it against the server's own
 * answers. It first asks the API directly for the account number and phone, using the saved token
 * and id. It then opens the main screen from the splash, switches to the profile tab, waits for
 * the detail page's model to load and compares the bound views with those answers. Tapping logout
 * must start the splash, clear the saved token and leave the old token giving no result on the
 * server.
 */
package com.telnelix.fsclient_android.activities.main.fragments

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.ProfileFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.FragmentProfileDetailBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab shows the client's account number and phone from the server; logging
 * out ends the session on the server, wipes the saved settings and returns to the splash.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own session, and
     * tearDown stops it.
     */
    private val session = signedIn("996700212121")

    @After
    fun tearDown() = session.stop()

    @Test
    fun showsTheAccountAndLogsOut() {
        val token = session.prefs.getString("token", null)
        val mcId = session.prefs.getLong("id", 0)
        val api = RequestApi.createRetrofit()
        // The expected texts come from the server, not fixed strings; a null result or field fails
        // the test here through !!.
        val accNo = api.getAccNo(mcId, token).blockingGet().result!!.ACC_NO!!
        val phone = api.getPhone(mcId, token).blockingGet().result!!.PHONE!!

        val main = mainFromSplash()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        val profile = main.shownTab() as ProfileFragment
        // single() fails if the profile tab holds no detail page, or more than one.
        val page = profile.childFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
        // The loaded account only has to end with the server's number, so any prefix the model
        // puts before it is allowed.
        session.waitFor { page.viewModel.clientLogin.get() != null && page.viewModel.personalAccount.get()!!.endsWith(accNo) }
        val detail = page.binding as FragmentProfileDetailBindingImpl
        // Data binding writes new values to views later, so this flushes them before the texts are
        // read.
        detail.executePendingBindings()
        assertEquals(phone, detail.mboundView4.text.toString())
        assertTrue(detail.mboundView5.text.endsWith(accNo))

        detail.mboundView29.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(session.prefs.getString("token", null))
        // runCatching turns a failed request into null, so either an error or an empty result
        // counts as the ended session.
        session.waitFor { runCatching { api.getAccNo(mcId, token).blockingGet().result }.getOrNull() == null }
        assertNull(runCatching { api.getAccNo(mcId, token).blockingGet().result }.getOrNull())
    }
}
