/*
 * Runs the country screen on a network country set in the telephony shadow. The first saved
 * base_url comes from that country. A picker row then replaces it, and Next starts sign-in. The
 * picker opens from the parent row of the "choose country" label. The test checks that the
 * picker's texts list four countries, each followed by its phone code, in that order.
 */
package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.installment.texts
import com.telnelix.fsclient_android.installment.buttons
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telnelix.fsclient_android.activities.authentication.SignInActivity
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SIM's network country picks the server, the country picker changes it; Next goes on to sign-in. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectorActivityTest {

    @Test
    fun kyrgyzNetworkSavesItsServerAndNextOpensSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(CountrySelectorActivity::class.java)
        // Set before setup(), so the country is in place when the activity is created; get() only
        // hands back the activity, and setup() starts it.
        shadowOf(controller.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("kg")
        val activity = controller.setup().get()
        assertEquals("https://kg.server.example:7087",
            app.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).getString("base_url", null))
        // The country row opens the picker, whose rows name each country and its phone code.
        (texts(activity.window.decorView).first { it.text == activity.getString(R.string.lay_choose_country) }.parent as View).performClick()
        // Idling commits the picker fragment, so the lookup below finds it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails unless exactly one picker fragment is attached.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<PhoneCodePickerFragment>().single().requireView()
        val shown = texts(picker).map { it.text.toString() }
        assertEquals(listOf(R.string.tajikistan, R.string.phone_code_tj, R.string.kyrgyzstan, R.string.phone_code_kg,
            R.string.kazakhstan, R.string.phone_code_kz, R.string.azerbaijan, R.string.phone_code_az).map { activity.getString(it) }, shown)
        (texts(picker).first { it.text == activity.getString(R.string.kazakhstan) }.parent as View).performClick()
        // The chosen row's work is posted, so idling runs it before base_url is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("https://kz.server.example",
            app.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).getString("base_url", null))
        // The last button in the window is taken as Next.
        buttons(activity.window.decorView).last().performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
