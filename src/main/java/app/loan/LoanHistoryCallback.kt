/*
 * Routes loan-history screen events to one action chosen by kind. 0 goes back, 1 passes p1 as a
 * Throwable to errorConverter, 2 opens the loan detail screen, and any other kind opens the
 * history detail screen.
 */
package app.loan

import android.content.Intent
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryActivity
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailActivity
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.utilities.errorConverter

class LoanHistoryCallback(private val activity: LoanHistoryActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.onBackPressed()

            1 -> activity.errorConverter(p1 as Throwable)
            2 -> {
                val intent = Intent(activity, LoanDetailActivity::class.java).apply {
                    // Both detail screens get their item under the same extra key, loan; it holds
                    // a Loan here and a LoanHistory in the other branch.
                    putExtra("loan", p1 as Loan)
                }
                activity.startActivity(intent)
            }

            else -> {
                val intent = Intent(activity, LoanHistoryDetailActivity::class.java).apply {
                    putExtra("loan", p1 as LoanHistory)
                }
                activity.startActivity(intent)
            }
        }
    }
}
