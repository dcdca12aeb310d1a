/*
 * Robolectric tests drive the settings screen against a local backend server that each test
 * starts. setUp registers the phone through the send-code and update-password actions, logs in,
 * and writes the base URL, session token and client id into "settings_pref", so the screen opens
 * signed in. The first test waits for the phone to load, confirms account deletion in the dialog,
 * and expects the splash screen with the token cleared. The second test sets the base URL to the
 * KZ address and routes requests to the local server through the "fsclient.server" system
 * property. It then picks Kazakh and follows the splash screen into the main screen to check a
 * Kazakh title. tearDown clears that property and stops the server.
 */
package com.telnelix.fsclient_android.settings

import com.telnelix.fsclient_android.installment.texts
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.installment.nextScreen
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
import com.telnelix.fsclient_android.utilities.md5
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.util.Locale

/**
 * Settings shows the client's phone; deleting the account signs out to the splash; on the KZ
 * server, choosing Қазақша tells the server and restarts the app in Kazakh.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var server: BackendServer
    private val phone = "996555765432"
    /**
     * A getter rather than a stored value, so each use reads the preferences of the application
     * Robolectric has current for the running test.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; baseUrl() then gives the address written both
        // to Constants.BASE_URL and to the saved base_url.
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
        SgnManager.refreshSgnSync()
        val api = RequestApi.create()
        // The first action has the server send a code. The second takes that code from
        // BackendServer.lastCode and sets the password to the md5 of "1234", which is the same
        // hash the login below sends.
        api.loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
        api.loginAction(null, AuthActionCode.UPDATE_PASS.value, JSONObject().put("login", phone)
            .put("pin_code", BackendServer.lastCode(phone)).put("password", "1234".md5()).put("birth_date", "01.01.1990")).blockingGet()
        // The !! on session and mclId makes setup fail at once if the login returns no session or
        // account id.
        val account = api.login(phone, "1234".md5(), null, "android", "9.0", "").blockingGet().session!!.account
        // commit() writes synchronously, so the values are in place before any activity reads
        // them.
        prefs.edit().putString("base_url", server.baseUrl()).putString("token", account.sessionToken)
            .putLong("id", account.mclId!!).putBoolean("CanEditPhoneNumber", true).commit()
    }

    @After
    fun tearDown() {
        // The property is set only by the Kazakh test; clearing it keeps later tests in the same
        // JVM from being routed by it.
        System.clearProperty("fsclient.server")
        server.stop()
    }

    @Test
    fun showsThePhoneAndDeletesTheAccount() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = activity.binding.root
        // Polls until the loaded phone, matched by its last four digits, shows; the assertion then
        // checks the same condition.
        waitFor { texts(root).any { it.text.endsWith("5432") } }
        assertTrue(texts(root).any { it.text.endsWith("5432") })

        texts(root).first { it is Button && it.text == activity.getString(R.string.delete_account) }.performClick()
        // Idling the main looper runs the pending fragment transaction, so the dialog exists;
        // single() fails on none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()
        var next: android.content.Intent? = null
        // The intent is saved inside the lambda because nextStartedActivity removes it from the
        // queue as it returns it.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertTrue(prefs.getString("token", "").isNullOrEmpty())
    }

    @Test
    fun choosingKazakhRestartsTheAppInKazakh() {
        // The KZ server, which offers Russian and Kazakh, pointed at the stand-in by the setting.
        Constants.BASE_URL = "https://kz.server.example"
        prefs.edit().putString("base_url", Constants.BASE_URL).commit()
        System.setProperty("fsclient.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Android runs Firebase's init provider before the app; Robolectric runs no providers.
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app)
        // A copy of the configuration with the kk locale, used only to read the Kazakh strings for
        // comparison.
        val kazakh = app.createConfigurationContext(android.content.res.Configuration(app.resources.configuration)
            .apply { setLocale(Locale("kk")) })
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val deleteButton = texts(activity.binding.root).first { it is Button }
        assertEquals(activity.getString(R.string.delete_account), deleteButton.text.toString())
        // With both assertions the final check shows a real change of language, not a screen that
        // was already Kazakh.
        assertNotEquals(kazakh.getString(R.string.delete_account), deleteButton.text.toString())

        texts(activity.binding.root).first { it.text == activity.viewModel.selectedLanguage.get() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.bottomSheetPicker.requireView().findViewById<android.widget.ListView>(R.id.listView)
        // Position 1 is the second entry of the picker; on this server that is Kazakh.
        list.performItemClick(list, 1, 1)
        val splash = nextScreen(activity)!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The server now stores the client's language as "kz".
        assertEquals("kz", RequestApi.create().findClientByPhone(phone).blockingGet().result!!["LANG_CODE"])

        // The restart: the splash reloads the reference data and opens the main screen, now in Kazakh.
        val main = nextScreen(Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get())!!
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            .binding.bottomNavigationKz.menu.findItem(R.id.nav_home).title.toString()
        // The home title of the main screen started from the splash intent must be the Kazakh
        // string and differ from the one shown before.
        assertEquals(kazakh.getString(R.string.menu_home), home)
        assertNotEquals(activity.getString(R.string.menu_home), home)
    }
}
