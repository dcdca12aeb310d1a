/*
 * Stores a document on the server through the API, first a draft and then one uploaded page image.
 * It then opens My documents, taps that document's row, and follows it to the info screen and on
 * to the full-screen image. The PNG bytes made here are the expected value twice. The static
 * DocImageActivity.imageString must decode to exactly these bytes, and the full-screen view must
 * show a bitmap 40 pixels wide. The full-screen activity is built without an intent, so it depends
 * on that static field being filled first.
 */
package com.telnelix.fsclient_android.documents

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docInfo.DocImageActivity
import com.telnelix.fsclient_android.activities.docInfo.DocInfoActivity
import com.telnelix.fsclient_android.activities.docInfo.DocInfoViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.cards.BackendSession
import com.telnelix.fsclient_android.databinding.FragmentDocumentsBindingImpl
import com.telnelix.fsclient_android.databinding.PasskindsItemBinding
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.installment.savedSettings
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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

/** A stored document tapped in My documents opens its pages from the server, and a tapped page opens full screen. */
@RunWith(RobolectricTestRunner::class)
class DocInfoTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun aStoredPageOpensFullScreen() {
        server = BackendSession.start("996700260001")
        val token = savedSettings().getString("token", "")
        // An income statement uploaded earlier: its draft, then its page picture.
        val api = RequestApi.createRetrofit()
        // The draft answer's RES_DATA is itself a JSON string, and its drl_id ties the page upload
        // below to this draft.
        val saved = api.docrecogAction("draft_create", "{\"drm_code\":\"income\",\"fields\":[]}", token).blockingGet()
        val drlId = JsonParser.parseString((saved.result as Map<*, *>)["RES_DATA"] as String).asJsonObject["drl_id"].asLong
        // A 40 by 30 RGB image, encoded as PNG with the JVM's ImageIO; its bytes are kept for the
        // comparison below.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val text = "text/plain".toMediaTypeOrNull()
        // A multipart upload: the file part named BLS_BLOB, then plain-text parts holding the
        // draft id, the file name, and two further values, 1 and 0.
        api.uploadPhoto(MultipartBody.Part.createFormData("BLS_BLOB", "page1.png", png.toRequestBody("image/png".toMediaTypeOrNull())),
            "$drlId".toRequestBody(text), "page1.png".toRequestBody(text), "1".toRequestBody(text), "0".toRequestBody(text), token).blockingGet()

        val context = RuntimeEnvironment.getApplication()
        val docs = Robolectric.buildActivity(DocumentsActivity::class.java, Intent(context, DocumentsActivity::class.java)).setup().get()
        val fragment = docs.supportFragmentManager.findFragmentById(R.id.documents_container) as DocumentsFragment
        // The adapter fills only after the server answers, so a non-zero count means rows can be
        // taken.
        BackendSession.waitFor { fragment.viewModel.passkindAdapter.itemCount > 0 }
        // The rows keep the server's order: passport, ID card, then the income statement.
        val row = rowView((fragment.binding as FragmentDocumentsBindingImpl).mboundView3, 2)
        DataBindingUtil.getBinding<PasskindsItemBinding>(row)!!.otherDocsLayout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val next = shadowOf(docs).nextStartedActivity
        assertEquals(DocInfoActivity::class.java.name, next.component!!.className)

        val info = Robolectric.buildActivity(DocInfoActivity::class.java, next).setup().get()
        // The view model is looked up through the activity's store, so the wait below watches the
        // page the screen loads.
        val model = androidx.lifecycle.ViewModelProvider(info)[DocInfoViewModel::class.java]
        // imageBls1 becomes non-null once the first page has arrived; only then does tapping the
        // image have a page to open.
        BackendSession.waitFor { model.imageBls1.get() != null }
        info.findViewById<android.view.View>(R.id.doc_img_1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(DocImageActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        // imageString holds the page as Base64; decoding it must give back the uploaded PNG bytes
        // exactly.
        assertTrue(png.contentEquals(android.util.Base64.decode(DocImageActivity.imageString, android.util.Base64.DEFAULT)))

        // Built without an intent, this screen shows what the static imageString checked above
        // holds.
        val image = Robolectric.buildActivity(DocImageActivity::class.java).setup().get()
        val shown = image.findViewById<android.widget.ImageView>(R.id.zoomageView).drawable as BitmapDrawable
        assertEquals(40, shown.bitmap.width)
        // The page fills the screen under the back button.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val page = image.findViewById<android.view.View>(R.id.zoomageView)
        // A height above zero means the view was laid out, and a top at or below the back button's
        // bottom means the two do not overlap.
        assertTrue(page.height > 0 && page.top >= image.findViewById<android.view.View>(R.id.backBtn).bottom)
    }
}
