/*
 * Acts on OnlineLoanInfoActivity for values the screen passes in. The branch is chosen by code
 * alone, not by the value's type, so each code must be given the type its branch casts to.
 */
package app.onlineloan.callbacks

import android.content.Intent

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.utilities.errorConverter

// code 0 reports an error, any other code opens the info screen for a (title, description, route) triple
class OnlineLoanInfoHandler(private val activity:OnlineLoanInfoActivity, private val  code:Int):Function1<Any?, Unit>
{
    override fun invoke(p1: Any?) {
        when (code) {
            0 -> {
                p1 as Throwable
                activity.errorConverter(p1)
            }
            else -> {
                p1 as Triple<String, String, String>?
                val intent = Intent(activity, InfoActivity::class.java)
                // A null triple opens nothing.
                if (p1 != null) {
                    intent.putExtra("background_color", R.color.accent_main)
                    intent.putExtra("title", p1.first)
                    intent.putExtra("icon", R.drawable.ic_info_result)
                    // The description goes under the upper-case key DESCRIPTION.
                    intent.putExtra("DESCRIPTION", p1.second)
                    // The route may be an empty string; it is handed to InfoActivity as it is,
                    // with the accent background and the info icon.
                    intent.putExtra("routeTo", p1.third)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
