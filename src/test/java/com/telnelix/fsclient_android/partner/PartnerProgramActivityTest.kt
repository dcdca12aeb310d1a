package com.telnelix.fsclient_android.partner

import android.os.Looper
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBindingImpl
import com.telnelix.fsclient_android.widget.InfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 52: the partner program screen shows the rules of the saved reference data; joining through
 * its confirmation dialog signs the client up on the server, and the reloaded state turns joining off.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProgramActivityTest {
    private val session = BackendSession("996700222333").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun joiningThroughTheDialogMakesTheClientAPartner() {
        val token = session.prefs.getString("token", null)
        val ref = RequestApi.createRetrofit().getCommonRef(token, "ru").blockingGet().result!!
        session.prefs.edit().putString("commonRef", ref.COMMON_REF_JSON).commit()

        val activity = Robolectric.buildActivity(PartnerProgramActivity::class.java).setup().get()
        val binding = activity.binding as ActivityPartnerProgramBindingImpl
        session.waitFor { binding.mboundView5.isEnabled }
        assertEquals("Invite a friend by phone number\n\nGet 100 points when the friend registers", binding.rulesTv.text.toString())

        binding.mboundView5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("InfoDialog") as InfoDialog
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()
        session.waitFor { !binding.mboundView5.isEnabled }

        assertFalse(binding.mboundView5.isEnabled)
        val state = RequestApi.createRetrofit().PP_GET_ACTIVITY(session.prefs.getLong("id", 0), token).blockingGet().result!!
        assertEquals(0, state.BECOME_PARTNER_ACTIVE)
        assertTrue(binding.mboundView6.isEnabled)
    }
}
