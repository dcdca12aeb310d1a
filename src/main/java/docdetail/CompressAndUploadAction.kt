/*
 * Runs one step of a two-page document upload, with the step chosen by kind. Kind 0 uploads p1 as
 * page 1. Kind 1 receives an upload response, then either compresses and uploads page 2 or
 * finishes. Any other kind uploads p1 as page 2. Kind 1 builds the kind 2 instance itself, so page
 * 2 goes up only after that response.
 */
package docdetail

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toFile

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.utilities.toast

import consumers.ConsumerAdapter
import app.rx.RxFunctionAdapter

import id.zelory.compressor.Compressor

import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class CompressAndUploadAction(
    val model: DocDetailViewModel,
    val context: Context,
    val uri: Uri?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 1, the step that handles an upload response.
     */
    constructor(
        model: DocDetailViewModel,
        uri: Uri?,
        context: Context
    ) : this(model, context, uri, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val file = p1 as File
                // The content resolver gives the MIME type for uri, and an unknown type becomes an
                // empty string.
                val type = context.contentResolver.getType(uri) ?: ""
                return model.uploadPage(1, file, type)
            }
            1 -> {
                p1 as ApiResponseData<*, *>
                // Page 2 is sent only when the model expects it and uri is set. Compression runs
                // on the io scheduler and gives a quality 80 JPEG, the last file emitted. The
                // handlers run on the main thread.
                if (model.hasPage2 && uri != null) {
                    // Compress the second page and upload it
                    model.disposable = Compressor(context)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(uri.toFile())
                        .lastOrError()
                        .flatMap(
                            RxFunctionAdapter<SingleSource<Any>>(13, CompressAndUploadAction(model, context, uri, 2))
                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ConsumerAdapter(22, ScanErrorHandler(context, model)),
                            ConsumerAdapter(23, ScanErrorHandler(model, context, 1))
                        )
                } else {
                    // This matches the success path of ScanErrorHandler kind 0: it shows a toast,
                    // clears the stored camera results and posts a dismiss event.
                    toast(context, context.getString(R.string.document_upload_success))
                    CameraResultStore.instance.resetData()
                    model.dismissEvent.postValue(null)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 uploads p1 as page 2.
                val file = p1 as File
                val type = context.contentResolver.getType(uri) ?: ""
                return model.uploadPage(2, file, type)
            }
        }
    }

}
