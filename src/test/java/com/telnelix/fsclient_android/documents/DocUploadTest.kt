package com.telnelix.fsclient_android.documents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.activities.docInfo.DocInfoActivity
import com.telnelix.fsclient_android.activities.docInfo.DocInfoViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentDocDetailBindingImpl
import com.telnelix.fsclient_android.databinding.ItemDocDetailBinding
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.savedSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.io.File

/**
 * In a kind's upload dialog the client accepts the terms and picks a page picture; it is
 * compressed, read by the recognition service and saved on the server as a draft, whose fields are
 * shown under their names; an income statement's fields are not the client's to fill, so sending
 * stores its page, which the kind's info screen then shows.
 * (The camera/gallery app is a device: the test answers the picker's gallery request with a picture file.)
 */
@RunWith(RobolectricTestRunner::class)
class DocUploadTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aPickedPageIsRecognisedAndSaved() {
        server = BackendSession.start("996700250001")
        val context = RuntimeEnvironment.getApplication()
        val token = savedSettings().getString("token", "")
        val income = RequestApi.createRetrofit().getDocRecogList(token).blockingGet().result!!.first { it.DRM_CODE == "income" }
        val docs = Robolectric.buildActivity(DocumentsActivity::class.java, Intent(context, DocumentsActivity::class.java)).setup().get()
        // Opened as the kind sheet opens a chosen kind.
        val dialog = DocDetailFragment().apply { arguments = Bundle().also { it.putParcelable("doc", income) } }
        dialog.show(docs.supportFragmentManager, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val binding = dialog.binding as FragmentDocDetailBindingImpl

        binding.mboundView5.isChecked = true
        binding.mboundView7.performClick()
        val pick = shadowOf(docs).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("1", pick.intent.getStringExtra("CAN_LOAD_GALLERY"))

        val page = File(context.cacheDir, "page1.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(120, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", page)
        // With the camera permission granted the picker offers the gallery, which answers with the picture.
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        BackendSession.waitFor { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page)))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(docs).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        val model = binding.viewModel!!
        BackendSession.waitFor { model.adapter.itemCount > 0 }
        assertNotNull(model.imageBitmap.get())
        val api = RequestApi.createRetrofit()
        fun income() = api.getClientDocList(token).blockingGet().result!!.first { it.DRM_CODE == "income" }
        assertEquals("Uploaded, in process", income().DESCRIPTION)

        // The draft's fields are shown for review; sending uploads the page, and My documents' info screen shows it.
        assertEquals(context.getString(R.string.send_data), binding.mboundView2.text.toString())
        val employer = DataBindingUtil.getBinding<ItemDocDetailBinding>(rowView(binding.mboundView9, 0))!!.editTextString
        assertEquals("Employer", employer.hint.toString())
        // A field typed in and then cleared keeps no value.
        employer.setText("ACME")
        employer.setText("")
        assertEquals("", model.adapter.items[0].value)
        binding.mboundView2.performClick()
        BackendSession.waitFor { dialog.dialog == null || !dialog.dialog!!.isShowing }
        val info = Robolectric.buildActivity(DocInfoActivity::class.java, Intent(context, DocInfoActivity::class.java).putExtra("passkind", income())).setup().get()
        val pages = androidx.lifecycle.ViewModelProvider(info)[DocInfoViewModel::class.java]
        BackendSession.waitFor { pages.imageBls1.get() != null }
        assertTrue(page.readBytes().contentEquals(pages.imageBls1.get()?.let { android.util.Base64.decode(it, android.util.Base64.DEFAULT) }))
    }
}
