/*
 * Opens the feedback screen of a signed-in stub session after storing reference data fetched from
 * the server, then checks the intents its rows start. The fragment is looked up by its class-name
 * tag once the main looper has run the transaction. Its binding holds the phone list (mboundView1)
 * and the mail list (mboundView3). The activity controller is kept so the screen can be recreated
 * and checked again.
 */
package com.telnelix.fsclient_android.feedback

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.feedBack.FeedBackActivity
import com.telnelix.fsclient_android.activities.feedBack.FeedBackFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.FragmentFeedBackBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile's feedback screen lists the lender's phone and mail of the saved reference
 * data; a tap on the phone opens the dialer with it, a tap on the mail a mail app.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    private val session = BackendSession("996700555666").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun phoneAndMailOpenDialerAndMail() {
        val ref = RequestApi.createRetrofit().getCommonRef(session.prefs.getString("token", null), "ru").blockingGet().result!!
        // The reference data is committed under commonRef before the activity is built, so the
        // screen reads it at start.
        session.prefs.edit().putString("commonRef", ref.COMMON_REF_JSON).commit()

        // The controller is kept, not just the activity: recreate replaces the activity, and
        // screen.get() afterwards returns the new instance.
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(FeedBackFragment::class.java.name)!!
        val lists = DataBindingUtil.getBinding<FragmentFeedBackBindingImpl>(fragment.requireView())!!
        assertEquals(1, lists.mboundView1.adapter!!.itemCount)

        rowView(lists.mboundView1, 0).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only the tel scheme is checked here, not the number itself.
        assertEquals("tel", dial.data!!.scheme)
        rowView(lists.mboundView3, 0).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@lender.example", mail.data!!.schemeSpecificPart)

        // After a rotation the phone row still opens the dialer.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is looked up again because the old view and binding belong to the destroyed
        // activity.
        val rotated = screen.get().supportFragmentManager.findFragmentByTag(FeedBackFragment::class.java.name)!!
        rowView(DataBindingUtil.getBinding<FragmentFeedBackBindingImpl>(rotated.requireView())!!.mboundView1, 0).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen.get()).nextStartedActivity.action)
    }
}
