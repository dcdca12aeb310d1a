/*
 * Builds the information screen with the partner extra set, after saving reference data fetched
 * from a signed-in stub session under commonRef. Once the main looper is idled, the recycler must
 * hold one row whose text views include the partner document's title. Tapping that row must start
 * a view intent whose address is the stub server's base URL followed by the document's relative
 * path.
 */
package com.telnelix.fsclient_android.feedback

import com.telnelix.fsclient_android.installment.texts
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile's "information for partners" opens the information screen with the
 * partner documents of the saved reference data; a tap on one opens the document.
 */
@RunWith(RobolectricTestRunner::class)
class InformationForClientsTest {
    private val session = BackendSession("996700666777").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun partnerVersionListsThePartnerDocuments() {
        val ref = RequestApi.createRetrofit().getCommonRef(session.prefs.getString("token", null), "ru").blockingGet().result!!
        session.prefs.edit().putString("commonRef", ref.COMMON_REF_JSON).commit()

        // The extra key is used exactly as written, apostrophe included, and true asks for the
        // partner version of the screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), InformationForClientsActivity::class.java).putExtra("it'sPartner", true)
        val activity = Robolectric.buildActivity(InformationForClientsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.idInfoForClientsRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        val row = rowView(list, 0)
        // texts collects the row's text views, so the title may sit in any one of them.
        assertEquals(true, texts(row).any { it.text.toString() == "Partner terms" })

        row.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // baseUrl is read from the running stub server, so the expected address follows wherever
        // that server was started.
        assertEquals(session.server.baseUrl() + "static/doc/partner_terms.pdf", open.data.toString())
    }
}
