/*
 * Runs one of several actions chosen by caseIndex, which is fixed at construction. Index 0 hands
 * the argument, as an error, to errorConverter. Indexes 1 and 2 launch the given Intent for a
 * result. Any other index starts the Intent and then closes the task.
 */
package app.idcard

import android.content.Intent
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.utilities.errorConverter

class IdCardScannerCallback(
    private val activity: IdCartScannerActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        // Each branch casts p1 to the type it expects, so a mismatched argument throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val p1 = p1 as Throwable
                errorConverter(activity, p1)
            }
            1 -> {
                val p1 = p1 as Intent
                activity.startActivityForResult(p1, 1000)
            }
            2 -> {
                val p1 = p1 as Intent
                activity.startActivityForResult(p1, 2000)
            }
            else -> {
                val p1 = p1 as Intent?
                activity.startActivity(p1)
                // Finishes this activity and those below it in the same task once the new one is
                // launched.
                activity.finishAffinity()
            }
        }
    }
}
