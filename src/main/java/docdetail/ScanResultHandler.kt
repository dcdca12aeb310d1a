/*
 * Applies a scanner response for one page. If the response has an error message, it posts that
 * message and stops. Otherwise it shows the captured bitmap, stores the fields and document type
 * in the model, resultRef and CameraResultStore, then asks the model to validate and send.
 */
package docdetail

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Field
import com.telnelix.fsclient_android.entities.ScannerResult

import kotlin.jvm.internal.Ref

class ScanResultHandler(
    val model: DocDetailViewModel,
    val context: Context,
    val mode: Int,
    val bitmap: Bitmap,
    val resultRef: Ref.ObjectRef<String>,
    val uri: Uri
) : Function1<ApiResponseData<*, *>, Unit> {

    override fun invoke(p1: ApiResponseData<*, *>) {


        // The progress bar is hidden before any check, so every outcome clears it, including both
        // early returns.
        model.progressBar.set(false)
        if (p1.error != null && p1.error!!.message != null) {
            model.errorInfoText.postValue(p1.error!!.message)
            return
        }
        val data = p1.result as ScannerResult?
            ?: return
        // Mode 1 sets the first page image, and any other mode sets the second.
        val bitMapSetter = if (mode == 1) {
            model.imageBitmap
        } else {
            model.image2Bitmap
        }
        bitMapSetter.set(bitmap)
        val fields = ArrayList<Field>()
        if (data.fields != null) {
            fields.addAll(data.fields)
        }


        // A null document type becomes an empty string, and resultRef and CameraResultStore get
        // that same value.
        val doc_code = data.document_type ?: ""

        model.document.apply {
            DRM_CODE = doc_code
            DRM_API_CODE = data.document_type ?: ""
        }
        resultRef.element = doc_code
        CameraResultStore.instance.setResult(fields, doc_code, mode, uri)
        model.validateAndSend(mode, context)


    }
}
