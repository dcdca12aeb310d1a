/*
 * Opens My documents for a newly signed-in client and presses its add control to get the document
 * sheet. It opens the sheet's kind picker and checks the kinds it lists, in order. It then picks
 * one kind and checks that the detail dialog opens with that kind and that the sheet is gone. Each
 * step waits on a view model's progress flag or on a fragment being attached, since the screens
 * load from the server asynchronously.
 */
package com.telnelix.fsclient_android.documents

import android.content.Intent
import android.widget.ListView
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerFragment
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.databinding.FragmentDocumentsBindingImpl
import com.telnelix.fsclient_android.databinding.FragmentDocPickerBindingImpl
import com.telnelix.fsclient_android.entities.DocRecog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The add button of My documents opens the kind sheet; its picker lists the kinds the server still lacks and a chosen kind opens its upload dialog. */
@RunWith(RobolectricTestRunner::class)
class AddDocumentKindTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aChosenKindOpensItsUploadDialog() {
        server = BackendSession.start("996700240001")
        val context = RuntimeEnvironment.getApplication()
        val docs = Robolectric.buildActivity(DocumentsActivity::class.java, Intent(context, DocumentsActivity::class.java)).setup().get()
        val fragment = docs.supportFragmentManager.findFragmentById(R.id.documents_container) as DocumentsFragment
        // Both must hold: the full list is on and loading has finished, so the add control acts on
        // loaded data.
        BackendSession.waitFor { fragment.viewModel.showDocFullList && fragment.viewModel.progressBarVisibility.get() == false }

        (fragment.binding as FragmentDocumentsBindingImpl).mboundView4.performClick()
        BackendSession.waitFor { docs.supportFragmentManager.fragments.any { it is DocPickerFragment } }
        // single() fails the test if more than one sheet was attached.
        val sheet = docs.supportFragmentManager.fragments.filterIsInstance<DocPickerFragment>().single()
        BackendSession.waitFor { sheet.viewModel.progressBarVisibility.get() == false }

        // The document card opens the picker of kinds.
        (sheet.binding as FragmentDocPickerBindingImpl).mboundView2.performClick()
        // The picker's view exists only once the picker has been shown, so the list is read after
        // that.
        BackendSession.waitFor { sheet.bottomSheetPicker.view != null }
        val list = sheet.bottomSheetPicker.requireView().findViewById<ListView>(R.id.listView)
        assertEquals(listOf("Passport", "ID card", "Income statement", "Selfie with document"),
            (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // Position and id 2 select the third entry, Income statement; the detail must then carry
        // the DocRecog whose DRM_CODE is income.
        list.performItemClick(list, 2, 2)
        BackendSession.waitFor { docs.supportFragmentManager.fragments.any { it is DocDetailFragment } }

        val detail = docs.supportFragmentManager.fragments.filterIsInstance<DocDetailFragment>().single()
        assertEquals("income", detail.requireArguments().getParcelable<DocRecog>("doc")!!.DRM_CODE)
        // Idling runs the pending fragment transactions; by then the sheet must have been removed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, docs.supportFragmentManager.fragments.any { it is DocPickerFragment })
    }
}
