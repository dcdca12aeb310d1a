package com.telnelix.fsclient_android.documents

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.databinding.PasskindsItemBinding
import com.telnelix.fsclient_android.databinding.PasskindsItemBindingImpl
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.databinding.FragmentDocumentsBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The info screen's "docs" route opens My documents, which lists the client's document kinds from the server under the passport and documents titles and shows a kind's status on a tap. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun theDocsRouteOpensTheClientsDocumentKinds() {
        server = BackendSession.start("996700230001")
        val context = RuntimeEnvironment.getApplication()
        // Started as InfoDialogHandler starts it after a failed passport check.
        val infoIntent = Intent(context, InfoActivity::class.java)
            .putExtra("title", "Error").putExtra("DESCRIPTION", "Check your documents").putExtra("routeTo", "docs")
        val info = Robolectric.buildActivity(InfoActivity::class.java, infoIntent).setup().get()
        info.findViewById<View>(R.id.okBt).performClick()
        val next = shadowOf(info).nextStartedActivity
        assertEquals(DocumentsActivity::class.java.name, next.component!!.className)
        assertTrue(info.isFinishing)

        val docs = Robolectric.buildActivity(DocumentsActivity::class.java, next).setup().get()
        val fragment = docs.supportFragmentManager.findFragmentById(R.id.documents_container) as DocumentsFragment
        BackendSession.waitFor { fragment.viewModel.docList.value != null && fragment.viewModel.passkindAdapter.itemCount > 0 }
        assertEquals("Passport, ID card, Income statement, Selfie with document", fragment.binding.docListText.text.toString())
        assertEquals(4, fragment.viewModel.passkindAdapter.itemCount)
        // The first main document heads the passport part, the first other one the documents part.
        val list = (fragment.binding as FragmentDocumentsBindingImpl).mboundView3
        val titles = (0 until 4).map { androidx.databinding.DataBindingUtil.getBinding<PasskindsItemBindingImpl>(rowView(list, it))!! }
            .map { it.executePendingBindings(); listOf(it.passportTitleTextView.visibility, it.docsTitleTextView.visibility) }
        assertEquals(listOf(View.VISIBLE, View.GONE), titles[0])
        assertEquals(listOf(View.GONE, View.GONE), titles[1])
        assertEquals(listOf(View.GONE, View.VISIBLE), titles[2])
        // A main document opens from the passport part of its row, which other documents hide.
        fun openPart(row: Int) = androidx.databinding.DataBindingUtil.getBinding<PasskindsItemBinding>(rowView(list, row))!!.passwordLayout.parent as View
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(openPart(0).visibility, openPart(2).visibility))

        // Tapping a kind's status shows what the server says about it.
        val row = rowView(list, 2)
        androidx.databinding.DataBindingUtil.getBinding<PasskindsItemBinding>(row)!!.statusTextView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.errorText.visibility)
        assertEquals("Not uploaded", fragment.binding.errorText.text.toString())
    }
}
