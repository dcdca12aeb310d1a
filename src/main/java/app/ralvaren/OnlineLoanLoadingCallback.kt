/*
 * Acts on OnlineLoanLoadingActivity by case index. Case 0 reports a failure through
 * errorConverter. Case 1 opens InfoActivity with the given text as its title and a route to home.
 * Any other index opens the loan confirmation screen.
 */
package app.ralvaren

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity
import com.telnelix.fsclient_android.utilities.errorConverter

class OnlineLoanLoadingCallback(
    private val activity: OnlineLoanLoadingActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val p1 = p1 as Throwable
                errorConverter(activity,p1)
            }
            1 -> {
                // The cast is to a non-null String, so case 1 must be given an actual message.
                val p1 = p1 as String
                activity.startActivity(Intent(activity,
                    InfoActivity::class.java).apply {
                    putExtra("background_color", R.color.accent_main)
                    putExtra("title", p1)
                    putExtra("icon", R.drawable.ic_info_result)
                    putExtra("routeTo", "home")
                })
            }
            else -> {
                // The loading screen is not finished here and stays in the back stack under the
                // confirmation screen.
                activity.startActivity(Intent(activity, OnlineLoanConfirmationActivity::class.java))
            }
        }
    }
}
