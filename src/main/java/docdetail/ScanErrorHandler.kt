/*
 * Handles the result of an upload by kind. Kind 0, from the two-argument constructor, treats p1 as
 * a response and finishes with a toast, clears CameraResultStore and posts a dismiss event. Any
 * other kind treats p1 as a Throwable, hides the progress bar and posts the error text from
 * dispatch.
 */
package docdetail

import android.content.Context

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.utilities.dispatch
import com.telnelix.fsclient_android.utilities.toast

class ScanErrorHandler(
    val model: DocDetailViewModel,
    val context: Context,
    val kind: Int
) : Function1<Any?, Unit> {


    constructor(context: Context, model: DocDetailViewModel) : this(model, context, 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ApiResponseData<*, *>

                toast(context, context.getString(R.string.document_upload_success))
                CameraResultStore.instance.resetData()
                model.dismissEvent.postValue(null)
            }
            else -> {
                val error = p1 as Throwable
                model.progressBar.set(false)
                model.errorInfoText.postValue(error.dispatch(context))
            }
        }

    }
}
