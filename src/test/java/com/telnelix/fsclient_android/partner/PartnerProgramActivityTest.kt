package com.telnelix.fsclient_android.partner

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.PartnerWelcomeDialog
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.partnerProgram.CustomAdapter
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBindingImpl
import com.telnelix.fsclient_android.installment.signIn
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
 * The home screen's partner banner opens the partner program screen, which shows the rules
 * of the saved reference data; joining through its confirmation dialog signs the client up on the
 * server, the reloaded state turns joining off, and choosing to save the points marks saving active
 * and shows the points that a friend whom the partner invited brought by registering.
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

        // From the home screen: the server's banner status (a candidate) shows the welcome dialog,
        // whose detail button opens the partner program.
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = mainScreen.get()
        var welcome: PartnerWelcomeDialog? = null
        val bannerShown = {
            welcome = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
                ?.childFragmentManager?.findFragmentByTag("partnerWelcomeDialog") as PartnerWelcomeDialog?
            welcome?.view != null
        }
        session.waitFor(bannerShown)
        // Made again, as after a rotation, the screen shows the banner anew, once.
        main = mainScreen.recreate().get()
        session.waitFor(bannerShown)
        assertEquals(1, welcome!!.parentFragmentManager.fragments.count { it is PartnerWelcomeDialog })
        assertEquals(main.getString(R.string.partner_banner_text_1), welcome!!.binding.textView.text.toString())
        welcome!!.binding.buttonDetail.performClick()
        val open = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == PartnerProgramActivity::class.java.name }
        val activity = Robolectric.buildActivity(PartnerProgramActivity::class.java, open).setup().get()
        val binding = activity.binding as ActivityPartnerProgramBindingImpl
        session.waitFor { binding.mboundView5.isEnabled }
        assertEquals("Invite a friend by phone number\n\nGet 100 points when the friend registers", binding.rulesTv.text.toString())

        binding.mboundView5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("InfoDialog") as InfoDialog
        // Only the dialog's own offer box may show; the binding-only one does not.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.offerCheckBox).visibility)
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()
        session.waitFor { !binding.mboundView5.isEnabled }

        assertFalse(binding.mboundView5.isEnabled)
        assertEquals(0, RequestApi.createRetrofit().PP_GET_ACTIVITY(mcId, token).blockingGet().result!!.BECOME_PARTNER_ACTIVE)
        assertTrue(binding.mboundView6.isEnabled)

        // A friend whom the partner invited registers: the server counts the points.
        RequestApi.createRetrofit().PP_CLIENTLINK_ADD(mcId, "Asel", "996700999777", token).blockingGet()
        signIn("996700999777")

        // As a partner with a loan the client chooses to save the points (first entry of the choice);
        // the reloaded screen shows the friend's points.
        assertTrue(binding.editTextSpinner.isEnabled)
        binding.editTextSpinner.onItemClickListener.onItemClick(null, null, 0, 0)
        session.waitFor { (binding.editTextSpinner.adapter as CustomAdapter).ACCUMULATE_ACTIVE == 1 && binding.pointsTv.text.endsWith("100") }
        assertEquals(activity.getString(R.string.partner_points_label) + "100", binding.pointsTv.text.toString())
        assertEquals(1, (binding.editTextSpinner.adapter as CustomAdapter).EXCHANGE_ACTIVE)
        val saver = binding.editTextSpinner.adapter.getView(0, null, binding.root as android.view.ViewGroup) as TextView
        assertEquals(activity.getString(R.string.saver), saver.text.toString())
        assertEquals(activity.getColor(R.color.lightGreen), saver.currentTextColor)
    }
}
