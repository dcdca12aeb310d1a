/*
 * Handles view model callbacks for the document requests. Kind 0 stores the first doc list and
 * chains a request for the full list, returning that call's result. Kinds 1 and 3 handle the full
 * list and the main docs text. Kinds 2 and the else branch handle errors. Every kind except 0
 * hides the progress bar, so the progress bar stays visible across the chained request.
 */
package app.docpicker

import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.DocRecog

class DocPickerViewModelCallback(
    @JvmField val viewModel: DocPickerViewModel,
    @JvmField val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // store the doc list, then request the full list
            val response = p1 as ApiResponseData<*, *>
            val body = response.result as List<DocRecog>?
            if (body != null) {
                // A null result keeps the previous docList.
                viewModel.docList = body
            }
            val api = viewModel.requestApiLazy.value
            api.getDocRecogFullList(
                viewModel.token,
                "full"
            )
        }
        1 -> {
            // full list loaded
            val response = p1 as ApiResponseData<*, *>?
            viewModel.progressBarVisibility.set(false)
            if (response != null) {
                val body = response.result as List<DocRecog>?
                if (body != null) {
                    // A null response or null result leaves fullDocList unchanged, while the
                    // progress bar is still hidden.
                    viewModel.fullDocList = body
                }
            }
            Unit
        }
        2 -> {
            val error = p1 as Throwable?
            viewModel.progressBarVisibility.set(false)
            // Only the progress bar and the error change, and the lists are left as they were.
            viewModel.errorText.postValue(error)
            Unit
        }
        3 -> {
            // main docs text loaded; enabled only when it is empty
            val response = p1 as ApiResponseData<*, *>
            viewModel.progressBarVisibility.set(false)
            val body = response.result as Map<String, String>?
            val resText = body?.get("RES_TEXT")
            viewModel.mainDocsValue = resText
            // The main docs control is enabled only when there is no text. For example, RES_TEXT
            // "" or a missing key gives true, and "abc" gives false.
            viewModel.mainDocsEnable.set(resText.isNullOrEmpty())
            Unit
        }
        else -> {
            val error = p1 as Throwable?
            viewModel.progressBarVisibility.set(false)
            // On failure the control is disabled whatever the text was before.
            viewModel.mainDocsEnable.set(false)
            viewModel.errorText.postValue(error)
            Unit
        }
    }
}
