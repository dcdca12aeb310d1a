/*
 * Runs the invite flow with the constant and saved base_url set to the KG server, while the
 * fsclient.server system property holds the test backend's URL. The partner screen opens the
 * invite screen, which must stay open, keep the session token and show the country code. Tapping
 * the phone field opens the contacts screen; its permission request is completed by building
 * DexterActivity, and its list comes from PhoneBook, registered under the contacts authority.
 * Confirming the second contact makes the server list Asel, and the share button must start a
 * chooser around a send intent whose text contains the invite path with the client id.
 */
package com.telnelix.fsclient_android.partner

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract
import android.view.View
import com.karumi.dexter.DexterActivity
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityContactsBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBindingImpl
import com.telnelix.fsclient_android.databinding.ActivitySendToFriendBindingImpl
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.widget.InfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Inviting friends from the partner screen, as a Kyrgyz client (the country selector's KG
 * server, pointed at the stand-in): the invite screen keeps the session and shows the country's
 * code; the contacts screen lists the phone's contacts (once READ_CONTACTS is granted) and invites
 * the one picked, which the server then lists; sharing hands the invitation link to the chooser.
 */
@RunWith(RobolectricTestRunner::class)
class SendToFriendTest {
    /**
     * Signed in when the test instance is created.
     */
    private val session = BackendSession("996700444555").signIn()
    private val kg = "https://kg.server.example:7087"

    @After
    fun stop() {
        // The system property is global to the run, so it is cleared before the session stops.
        System.clearProperty("fsclient.server")
        session.stop()
    }

    @Test
    fun kyrgyzClientInvitesAContactAndShares() {
        System.setProperty("fsclient.server", session.server.baseUrl())
        // Both the constant and the saved base_url are set to the KG value, so the screens see a
        // Kyrgyz client.
        Constants.BASE_URL = kg
        session.prefs.edit().putString("base_url", kg).commit()
        val partner = Robolectric.buildActivity(PartnerProgramActivity::class.java).setup().get()
        val partnerView = partner.binding as ActivityPartnerProgramBindingImpl
        // The invite button is enabled only after the partner state has loaded.
        session.waitFor { partnerView.mboundView6.isEnabled }
        partnerView.mboundView6.performClick()
        // The invite screen is built from the intent the partner screen started.
        val invite = Robolectric.buildActivity(SendToFriendActivity::class.java, shadowOf(partner).nextStartedActivity).setup().get()
        // The screen must not have closed itself on start.
        assertFalse(invite.isFinishing)
        assertNotNull(session.prefs.getString("token", null))
        val form = invite.binding as ActivitySendToFriendBindingImpl
        assertEquals(invite.getString(R.string.inter_code), form.phoneCodeText.text.toString())

        // PhoneBook is registered and READ_CONTACTS is granted before the contacts screen is
        // opened.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        form.phoneNumberText.performClick()
        val activity = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(invite).nextStartedActivity).setup().get()
        // The activity the contacts screen started is built so that the permission request it
        // carries completes.
        Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Two rows are expected, one for each PhoneBook row.
        session.waitFor { (activity.binding as ActivityContactsBindingImpl).recyclerView.adapter?.itemCount == 2 }

        // Row 1 is Asel; tapping it shows the confirmation dialog once the looper is idled.
        rowView((activity.binding as ActivityContactsBindingImpl).recyclerView, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("InfoDialog") as InfoDialog
        confirm.requireView().findViewById<View>(R.id.positive_button).performClick()
        // The invite is sent only after a second InfoDialog, other than the confirmation, appears.
        session.waitFor { activity.supportFragmentManager.fragments.any { it is InfoDialog && it !== confirm } }

        val invited = RequestApi.createRetrofit().PP_CLIENTLINK_LIST(session.prefs.getLong("id", 0),
            session.prefs.getString("token", null)).blockingGet().result!!
        // The number is stored as digits only, so +996 700 999 888 becomes 996700999888.
        assertEquals(listOf("Asel" to "996700999888"), invited.map { it.NAME to it.PHONE })

        form.shareToFriend.performClick()
        // Sharing starts its activity asynchronously, so the test peeks until one is started and
        // only then takes it.
        session.waitFor { shadowOf(invite).peekNextStartedActivity() != null }
        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The invite path ends with the saved client id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/static/invite/" + session.prefs.getLong("id", 0)))
    }

    /** The phone's contacts as the host's contacts provider gives them. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same two rows, whatever the URI, projection, selection or sort.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("Bakyt", "+996 700 111 222"))
                addRow(arrayOf("Asel", "+996 700 999 888"))
            }
        /**
         * The other operations change nothing and return null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
