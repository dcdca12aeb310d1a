/*
 * Holds the fragment callbacks, which all return Unit. Kind 0 passes a Throwable to the context's
 * error converter, and does nothing if the fragment has no context. Kind 1 shows a non-empty
 * string in an info dialog. Any other kind selects all documents and opens the bottom sheet picker
 * with their names.
 */
package app.docpicker

import android.os.Bundle
import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerFragment
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class DocPickerFragmentCallback(
    @JvmField val fragment: DocPickerFragment,
    @JvmField val kind: Int
) : (Any?) -> Any {

    override fun invoke(apiError: Any?): Any {
        when (kind) {
            0 -> {
                // report the error
                fragment.context?.errorConverter(apiError as Throwable)
                return Unit
            }
            1 -> {
                // show a non-empty info message
                val selected = apiError as String?
                if (!selected.isNullOrEmpty()) {
                    fragment.showInfoDialog(selected)
                }
                return Unit
            }
            else -> {
                // select all documents and open the picker with their names
                val fragment = fragment
                val viewModel = fragment.viewModel
                // Selecting everything happens before the picker opens, so the picker starts with
                // all documents chosen.
                viewModel.selectedDocList = viewModel.fullDocList
                val bundle = Bundle()
                val docList = fragment.viewModel.fullDocList
                // The names keep the order of fullDocList and go into the "data" entry of the
                // bundle.
                val list = docList.map { it.DRM_NAME }.toTypedArray<String>()
                bundle.putStringArray("data", list)
                // The arguments are set before show, so the picker has them when it is created.
                fragment.bottomSheetPicker.arguments = bundle
                val supportFragmentManager = fragment.activity?.supportFragmentManager
                if (supportFragmentManager != null) {
                    // Without an activity the arguments are still set, but the picker is not
                    // shown.
                    fragment.bottomSheetPicker.show(supportFragmentManager, null)
                }
                return Unit
            }
        }
    }
}
