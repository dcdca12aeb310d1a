package com.telnelix.fsclient_android.settings

import com.telnelix.fsclient_android.installment.texts
import com.telnelix.fsclient_android.installment.waitFor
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
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
import com.telnelix.fsclient_android.utilities.md5
import org.json.JSONObject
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

/** Job 10: settings shows the client's phone; deleting the account signs out to the splash. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var server: BackendServer
    private val phone = "996555765432"
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
        SgnManager.refreshSgnSync()
        val api = RequestApi.create()
        api.loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
        api.loginAction(null, AuthActionCode.UPDATE_PASS.value, JSONObject().put("login", phone)
            .put("pin_code", BackendServer.lastCode(phone)).put("password", "1234".md5()).put("birth_date", "01.01.1990")).blockingGet()
        val account = api.login(phone, "1234".md5(), null, "android", "9.0", "").blockingGet().session!!.account
        prefs.edit().putString("base_url", server.baseUrl()).putString("token", account.sessionToken)
            .putLong("id", account.mclId!!).putBoolean("CanEditPhoneNumber", true).commit()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsThePhoneAndDeletesTheAccount() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = activity.binding.root
        waitFor { texts(root).any { it.text.endsWith("5432") } }
        assertTrue(texts(root).any { it.text.endsWith("5432") })

        texts(root).first { it is Button && it.text == activity.getString(R.string.delete_account) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertTrue(prefs.getString("token", "").isNullOrEmpty())
    }
}
