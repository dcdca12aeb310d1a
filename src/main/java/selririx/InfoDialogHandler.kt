/*
 * Kind 0 reports a Throwable through errorConverter; any other kind shows an InfoDialog built from
 * a string map and attaches a LoanHistoryDetailDialogListener given the same map.
 */
package selririx

import android.os.Bundle
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailActivity
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailDialogListener
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.widget.InfoDialog

internal class InfoDialogHandler(private val activity: LoanHistoryDetailActivity,
                                 private val kind: Int)
    : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                errorConverter(activity, argument as Throwable)
            }
            else -> {
                val map = argument as Map<String, String>
                val dialog = InfoDialog()
                val bundle = Bundle()
                // A key missing from the map puts null into the bundle.
                bundle.putString("text", map["text"])
                bundle.putString("button_text", map["button_text"])
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "InfoDialog")
                // The listener is set after show has been called, and receives the whole map and
                // the activity.
                val listener = LoanHistoryDetailDialogListener(
                    map, activity
                )
                dialog.setListener(listener)
            }
        }
    }
}
