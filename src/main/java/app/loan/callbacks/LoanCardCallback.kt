/*
 * Function object called with one value for the loan-from-another-card activity; its mode, fixed
 * at construction, decides whether that value is treated as a Throwable or as text shown to the
 * user.
 */
package app.loan.callbacks

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog
import android.content.Intent
import kotlin.jvm.functions.Function1

// Mode 0 handles errors, mode 1 shows an info dialog, any other mode opens the info screen.
class LoanCardCallback(
    private val activity: LoanFromAnotherCardActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit = with(activity) {
        when(mode) {
            0 -> errorConverter(p1 as Throwable)
            1 -> showInfoDialog((p1 as String))
            else -> startActivity(
                Intent(this, InfoActivity::class.java).apply {
                    // The info screen receives a background colour and an icon as resource ids,
                    // with the passed text as its title, all through intent extras.
                    putExtra("background_color", R.color.accent_main)
                    putExtra("title", p1 as String)
                    putExtra("icon", R.drawable.ic_info_result)
                }
            )
        }
    }
}
