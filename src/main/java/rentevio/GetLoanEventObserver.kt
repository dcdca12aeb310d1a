/*
 * Reacts to loan view model events, and each instance handles one event kind fixed by its mode.
 * Modes 0 and 1 both call onBackPressed, mode 2 reports a Throwable, mode 3 prepares the bottom
 * sheet picker and mode 4 shows it. Any other mode takes a Passkind and opens either an info
 * screen, a detail dialog or the picker.
 */
package rentevio

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.activities.docInfo.DocInfoActivity
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.Passkind
import com.telnelix.fsclient_android.utilities.errorConverter

// The mode selects which view model event this observer handles.
class GetLoanEventObserver constructor(val activity: GetLoanActivity, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.errorConverter(value as Throwable)
            3 -> {
                val bundle = Bundle()
                // Only each DocRecog's DRM_NAME is kept, in list order, as a string array under
                // "data"; this step sets arguments and shows nothing.
                bundle.putStringArray("data", (value as List<DocRecog>).map { it1 -> it1.DRM_NAME }.toTypedArray())
                activity.bottomSheetPicker.arguments = bundle
            }
            4 -> activity.bottomSheetPicker.show(activity.supportFragmentManager, null)
            else -> {
                val passkind = value as Passkind
                // A DOC_EXISTS of 1 opens DocInfoActivity with the whole Passkind as an extra, and
                // any other value tries a conversion to DocRecog first.
                if (passkind.DOC_EXISTS == 1) {
                    val intent = Intent(activity, DocInfoActivity::class.java)
                    intent.putExtra("passkind", passkind)
                    activity.startActivity(intent)
                } else {
                    val docRecog = passkind.toDocRecog()
                    if (docRecog != null) {
                        val df = DocDetailFragment()
                        val bundle1 = Bundle()
                        bundle1.putParcelable("doc", docRecog)
                        df.arguments = bundle1
                        df.show(activity.supportFragmentManager, null)
                    } else {
                        activity.bottomSheetPicker.show(activity.supportFragmentManager, null)
                    }
                }
            }
        }
    }
}
