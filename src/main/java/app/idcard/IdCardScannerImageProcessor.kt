/*
 * Compresses a picked image and uploads it through the view model, with caseIndex choosing the
 * step. Index 1 compresses the Uri's file to JPEG at quality 80 on the io scheduler. It then
 * chains a new instance built with index 2, which uploads the result with first argument 2 and the
 * Uri's MIME type. Results and errors are delivered on the main thread. Index 0 uploads with first
 * argument 1 instead.
 */
package app.idcard

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import app.onlineloan.callbacks.ErrorConsumer
import app.rx.RxFunctionAdapter
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import id.zelory.compressor.Compressor
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class IdCardScannerImageProcessor (private val caseIndex: Int,
                                   private val context: Context,
                                   private val uri: Uri?,
                                   private val model: IdCartScannerViewModel): (Any?) -> Any?{

    /**
     * Fixes caseIndex to 1, the compress-then-upload entry point.
     */
    constructor(model:IdCartScannerViewModel,uri:Uri?,context: Context):this(1,context,uri,model) {

    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p1 = p1 as File
                // getType can return null for an unknown type, and the empty string is sent in
                // that case.
                val fileType = context.contentResolver.getType(uri) ?:""
                return model.uploadPhoto(1,p1,fileType)
            }
            1 -> {
                // toFile throws unless the Uri has the file scheme, and a null uri throws here.
                val image = uri!!.toFile()
                return model.run {
                    // The subscription is kept on the model, and lastOrError passes on only the
                    // final compressed file, or an error if none is emitted.
                    disposable = Compressor(context)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(image)
                        .lastOrError()
                        ?.flatMap(RxFunctionAdapter<SingleSource<Any>>(18, IdCardScannerImageProcessor(2,
                            context, uri, model
                        )))
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(ErrorConsumer(14,
                            IdCartScannerCallback(context,model,3)
                        ), ErrorConsumer(15,
                            CompressionErrorHandler(model,3)
                        ))
                }
            }
            else -> {
                // Reached by the chained index-2 instance and by any index other than 0 and 1.
                val p1 = p1 as File
                val fileType = context.contentResolver.getType(uri) ?:""
                return model.uploadPhoto(2,p1,fileType)
            }
        }
    }
}
