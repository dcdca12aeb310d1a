/*
 * Drives the e-documents tab of MainActivity against a stub backend started for one client number.
 * The test first uses the saved token and id to make a cloud-signature application through
 * RequestApi and keeps its EDS_ID. It then selects the tab through MainViewModel's navigation
 * listener, finds the fragment by its class-name tag and waits for the list to load before tapping
 * the only row. The intent that starts PDFViewerActivity must carry that same application as its
 * DATA parcel.
 */
package com.telnelix.fsclient_android.documents

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.MainViewModel
import com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsFragment
import com.telnelix.fsclient_android.activities.pdfViewer.PDFViewerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.databinding.EdocsItemBinding
import com.telnelix.fsclient_android.databinding.FragmentEdocsBindingImpl
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.savedSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stub.backend.BackendServer

/** The e-documents tab lists the client's e-documents from the server, and a tapped one is fetched (getEDoc) and opened in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class EDocsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aListedEDocumentOpensInTheViewer() {
        server = BackendSession.start("996700270001")
        val prefs = savedSettings()
        val token = prefs.getString("token", "")
        // The id falls back to 0 when none is saved, and it is passed as both of
        // passportValidation's first two arguments.
        val mcId = prefs.getLong("id", 0)
        // The client's cloud-signature application, made as the signing flow makes it.
        val api = RequestApi.create()
        api.passportValidation(mcId, mcId, "AN1234567", "12345678901234", token).blockingGet()
        // blockingGet finishes each call before the next line runs, so the application exists on
        // the server before MainActivity loads the list.
        val edsId = api.ces_create(mcId, token).blockingGet().result!!.EDS_ID!!

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        androidx.lifecycle.ViewModelProvider(main)[MainViewModel::class.java].itemSelectedListener.onNavigationItemSelected(RoboMenuItem(R.id.nav_eDoc))
        // Idling the main looper runs the fragment transaction that the navigation posted, so
        // findFragmentByTag can find the fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentByTag(EDocsFragment::class.java.name) as EDocsFragment
        val binding = DataBindingUtil.getBinding<FragmentEdocsBindingImpl>(fragment.requireView())!!
        BackendSession.waitFor { binding.model!!.adapter.itemCount > 0 }
        // Exactly one entry is expected, so row 0 is the application whose EDS_ID is compared at
        // the end.
        assertEquals(1, binding.model!!.adapter.itemCount)

        val row = rowView(binding.mboundView1, 0)
        DataBindingUtil.getBinding<EdocsItemBinding>(row)!!.content.performClick()
        var next: Intent? = null
        BackendSession.waitFor {
            // Each nextStartedActivity call removes one intent and returns null when none are
            // left, which ends the sequence. Intents for other screens are dropped, and the wait
            // retries until the viewer's intent appears.
            next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PDFViewerActivity::class.java.name }
            next != null
        }
        assertEquals(edsId, next!!.getParcelableExtra<EDoc>("DATA")!!.EDS_ID)
    }
}
