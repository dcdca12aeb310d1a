/*
 * Acts on OnlineLoanConfirmationActivity by kind. Kind 0 reports a failure through errorConverter.
 * Kind 1 opens InfoActivity with the given title and a route to home. Any other kind shows the
 * given string in an info dialog.
 */
package app.onlineloan

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class OnlineLoanResultHandler(private val activity: OnlineLoanConfirmationActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                errorConverter(activity, error)
            }
            1 -> {
                // The title may be null and is put into the extra as it is.
                val title = p1 as String?
                Intent(activity, InfoActivity::class.java).also {
                    // The info screen is opened with a transparent background and the calm icon.
                    it.putExtra("background_color", R.color.transparentColor)
                    it.putExtra("title", title)
                    it.putExtra("icon", R.drawable.ic_calm)
                    it.putExtra("routeTo", "home")
                    activity.startActivity(it)
                }
            }
            else -> activity.showInfoDialog(p1 as String)
        }
    }
}
