/*
 * Watches LiveData carrying a payment URL for PayLoanActivity and acts on each non-null value. It
 * first tries to open the URL in a non-browser app, and only when that fails does it read the URL
 * itself to decide the outcome. For the elcart method, a success prefix asks the view model to
 * check the transaction, and a failure prefix reports failure and goes back. For other methods,
 * success markers open a green InfoActivity, and failure markers report failure and go back.
 */
package app.payloan.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.toast

class PayUrlObserver(
    val activity: PayLoanActivity,
    val paymentMethod: String,
    val amount: Float
) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        // A null value is ignored, so posting null to the LiveData does nothing.
        val data = data as String?
        if (data!=null) {
            try {
                val tabIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                // CATEGORY_BROWSABLE limits the match to activities that accept links opened from
                // a browser.
                tabIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Only a non-browser app may open the URL; otherwise it is handled below
                tabIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                activity.startActivity(tabIntent)
            } catch (e: ActivityNotFoundException) {
                if (paymentMethod == "elcart") {
                    // Prefixes are matched on the raw string. A URL that matches neither the
                    // success nor the failure prefixes leaves the screen unchanged.
                    if (data.startsWith("https://edoc.lender.example/api/repay/success") || data.startsWith("http://localhost:8000/api/repay/success")) {
                        activity.viewModel.checkTransaction()
                    } else if (data.startsWith("https://edoc.lender.example/api/repay/failure") || data.startsWith("http://localhost:8000/api/repay/error")) {
                        toast(
                            activity,
                            activity.getString(R.string.payment_unsuccessful)
                        )
                        activity.onBackPressed()
                    }
                } else {
                    // A success marker anywhere in the URL counts, as does the custom-scheme
                    // success prefix. Because success is checked first, a URL containing both
                    // markers is treated as success.
                    if (data.contains("paymentSuccess") || data.startsWith("fsc://moneta/success")) {
                        val intent =
                            Intent(activity, InfoActivity::class.java)
                        intent.apply {
                            this.putExtra(
                                "background_color",
                                R.color.green
                            )
                            this.putExtra(
                                "title",
                                activity.getString(
                                    R.string.new_pay_loan_payment_processed_title
                                )
                            )
                            this.putExtra(
                                "icon",
                                R.drawable.green_ok_icon
                            )
                            this.putExtra(
                                "routeTo",
                                "home"
                            )
                            this.putExtra(
                                "DESCRIPTION",
                                "Сумма оплаты: ${amount} ${if(Constants.BASE_URL == "https://kg.server.example:7087") "сом" else if(Constants.BASE_URL == "https://kz.server.example") "тенге" else "руб."} по\nконтракту ${activity.intent.getStringExtra("kontract") ?: ""}"
                            )
                        }
                        activity.startActivity(intent)
                    } else if (data.contains("paymentFail") || data.startsWith("fsc://moneta/fail")) {
                        toast(
                            activity,
                            activity.getString(R.string.payment_unsuccessful)
                        )
                        activity.onBackPressed()
                    }
                }
            }
        }
    }
}
