/*
 * Acts on DocDetailFragment by kind. Kind 0 converts p1 as a Throwable through the fragment's
 * context, and is skipped when there is no context. Kind 1 sets cancelability. Kind 2 shows
 * success, then dismisses. Any other kind shows p1 as an info dialog.
 */
package docdetail

import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class DocDetailCallback(
    val fragment: DocDetailFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.context?.errorConverter(p1 as Throwable)
            }
            1 -> {
                val p2 = p1 as Boolean
                fragment.isCancelable = p2

            }
            2 -> {
                fragment.showSuccessActivity()
                fragment.dismiss()
            }
            else -> {
                val message = p1 as String
                fragment.showInfoDialog(message)
            }
        }
    }
}
