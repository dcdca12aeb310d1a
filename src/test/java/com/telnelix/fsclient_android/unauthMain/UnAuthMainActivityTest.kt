/*
 * Each test starts its own BackendServer and writes that server's base URL into both
 * Constants.BASE_URL and the settings_pref preferences. setUp then calls
 * SgnManager.refreshSgnSync, fetches the guest common reference JSON, counts its picture_list
 * entries into pictures and saves the JSON under commonRef before any activity is launched. launch
 * builds the UnAuthMainActivity intent, adds the title and message extras only for a non-null
 * title, and drives the activity through setup. tearDown stops the server.
 */
package com.telnelix.fsclient_android.unauthMain

import com.telnelix.fsclient_android.activities.news.NewsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnelix.fsclient_android.installment.shownRows
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.installment.viewsOf
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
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
import stub.backend.BackendServer

/**
 * The guest home shows the pictures of the cached reference data; with a title it asks to
 * sign in, without one its locale button goes to the country choice; its News tab shows the news rows.
 */
@RunWith(RobolectricTestRunner::class)
class UnAuthMainActivityTest {
    private lateinit var server: BackendServer
    /**
     * The number of picture_list entries in the fetched JSON. The first test compares the slider's
     * item count with it, so it must be filled in setUp before launch.
     */
    private var pictures = 0

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
        SgnManager.refreshSgnSync()
        // The guest reference data, as SplashActivity fetches and SplashCallback stores it.
        val json = RequestApi.create().getCommonRef("guest-static-session-token", "ru").blockingGet().result!!.COMMON_REF_JSON
        pictures = org.json.JSONObject(json).getJSONArray("picture_list").length()
        // commit() returns only after the write is done, unlike apply(), which writes in the
        // background.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE).edit()
            .putString("base_url", server.baseUrl()).putString("commonRef", json).commit()
    }

    @After
    fun tearDown() = server.stop()

    private fun launch(title: String?): UnAuthMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UnAuthMainActivity::class.java)
        // A null title adds no extras at all; the tests launch that way whenever the locale button
        // must be visible.
        title?.let { intent.putExtra("title", it).putExtra("message", "Sign in to see your loans") }
        // setup() takes the activity through create, start, resume and visible, so its views and
        // adapters exist when get() returns.
        return Robolectric.buildActivity(UnAuthMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun titleShowsTheLoginPromptOverThePictures() {
        val activity = launch("Welcome")
        // Without this check, an empty picture_list would let the count check below pass as 0
        // equals 0.
        assertTrue(pictures > 0)
        assertEquals(pictures, activity.findViewById<RecyclerView>(R.id.recycler_photos_slider).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.show_login).visibility)
        assertEquals("Welcome", activity.findViewById<TextView>(R.id.tv_needs_login_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.locale_btn).visibility)
    }

    @Test
    fun newsTabShowsTheNewsRows() {
        val activity = launch(null)
        // Setting selectedItemId acts like a tab tap. single() fails if the window holds no
        // BottomNavigationView or more than one.
        viewsOf(activity.window.decorView, BottomNavigationView::class.java).single().selectedItemId = R.id.navigation_news
        // Idling the main looper runs the pending fragment work, so the news fragment is added and
        // has a view before the lookup below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val news = activity.supportFragmentManager.findFragmentByTag(NewsFragment::class.java.name)!!.requireView()
        val list = viewsOf(news, RecyclerView::class.java).single()
        // The rows arrive from the server after the fragment appears, so waitFor polls until the
        // adapter reports at least one.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Each row has room: the list shows them all, or the ones that fit and scrolls to the others.
        val shown = shownRows(list)
        // Worked example with 10 rows: the test passes if all 10 are shown, or if at least 2 are
        // shown and the list can still scroll down.
        assertTrue(shown == list.adapter!!.itemCount || (shown > 1 && list.canScrollVertically(1)))
    }

    @Test
    fun localeButtonOpensTheCountryChoiceForSignUp() {
        val activity = launch(null)
        activity.findViewById<View>(R.id.locale_btn).performClick()
        // nextStartedActivity returns the intent that the click started; Robolectric records it
        // instead of launching the activity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CountrySelectorActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("goToSingUp", false))
    }
}
