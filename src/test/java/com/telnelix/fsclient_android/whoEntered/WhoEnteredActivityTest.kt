package com.telnelix.fsclient_android.whoEntered

import com.telnelix.fsclient_android.installment.waitFor
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import org.robolectric.RuntimeEnvironment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import stub.backend.BackendServer

/** Job 8: a shop agent signed in picks "organization"; the status goes to the server and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class WhoEnteredActivityTest {
    private lateinit var server: BackendServer
    private val phone = "996555000111"

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
        SgnManager.refreshSgnSync()
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
            .edit().putString("base_url", server.baseUrl()).commit()
    }

    @After
    fun tearDown() = server.stop()

    /** Registers the shop agent through the app's sign-in endpoints and stores its session as PinCodeActivity does. */
    private fun signIn() {
        val (token, id) = com.telnelix.fsclient_android.installment.signIn(phone)
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
            .edit().putString("token", token).putLong("id", id).commit()
    }

    private fun launch(): WhoEnteredActivity {
        // The user status arrives as PinCodeResultHandler puts it: from user_status, for an agent.
        val status = RequestApi.create().getUserStatus(
            RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE).getLong("id", 0),
            RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE).getString("token", "")
        ).blockingGet().result
        val intent = Intent(RuntimeEnvironment.getApplication(), WhoEnteredActivity::class.java).putExtra("user_status", status)
        return Robolectric.buildActivity(WhoEnteredActivity::class.java, intent).setup().get()
    }

    @Test
    fun agentChoiceIsSentAndScreenCloses() {
        signIn()
        val activity = launch()
        val confirm = activity.findViewById<Button>(R.id.confirmButton)
        activity.findViewById<RadioButton>(R.id.rbOrganizationWhoEntered).isChecked = true
        assertTrue(confirm.isEnabled)
        assertEquals(1, activity.selectedStatus)
        confirm.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverRefusalShowsItsMessage() {
        // No session stored: the server refuses the status and the screen stays with a toast.
        val activity = Robolectric.buildActivity(WhoEnteredActivity::class.java).setup().get()
        activity.findViewById<RadioGroup>(R.id.who_entered_choose_group).check(R.id.who_entered_choose_client)
        activity.findViewById<Button>(R.id.confirmButton).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sign in"))
    }
}
