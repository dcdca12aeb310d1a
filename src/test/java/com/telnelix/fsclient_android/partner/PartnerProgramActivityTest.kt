package com.telnelix.fsclient_android.partner

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.partnerProgram.CustomAdapter
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBindingImpl
import com.telnelix.fsclient_android.loans.clientWithLoan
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
 * its confirmation dialog signs the client up on the server, the reloaded state turns joining off,
 * and choosing to save the points marks saving active.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProgramActivityTest {
    private val session = BackendSession("996700222333")

    @After
    fun stop() = session.stop()

    @Test
    fun joiningThenSavingThePoints() {
        val (token, mcId) = clientWithLoan(session.phone)
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()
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
        assertEquals(0, RequestApi.createRetrofit().PP_GET_ACTIVITY(mcId, token).blockingGet().result!!.BECOME_PARTNER_ACTIVE)
        assertTrue(binding.mboundView6.isEnabled)

        // As a partner with a loan the client chooses to save the points (first entry of the choice).
        assertTrue(binding.editTextSpinner.isEnabled)
        binding.editTextSpinner.onItemClickListener.onItemClick(null, null, 0, 0)
        session.waitFor { (binding.editTextSpinner.adapter as CustomAdapter).ACCUMULATE_ACTIVE == 1 }
        val saver = binding.editTextSpinner.adapter.getView(0, null, binding.root as android.view.ViewGroup) as TextView
        assertEquals(activity.getString(R.string.saver), saver.text.toString())
        assertEquals(activity.getColor(R.color.lightGreen), saver.currentTextColor)
    }
}
