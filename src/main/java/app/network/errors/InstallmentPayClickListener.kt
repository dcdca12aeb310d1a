/*
 * Dispatches clicks on the installment payment screen by the constructor's index: cancelling a
 * loan over the network, returning to the main screen, opening a terms document in an external
 * viewer, or paying. The cancel request runs asynchronously after the progress indicator is shown,
 * and its callback receives the activity.
 */
package app.network.errors

import android.content.Intent
import android.net.Uri
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentPay.CanselLoanCallback as CancelLoanCallback
import com.telnelix.fsclient_android.activities.installment.installmentPay.InstallmentPayBindingActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.utilities.PreferencesSettings

// i selects which button of the installment pay screen is handled
class InstallmentPayClickListener(private val activity: InstallmentPayBindingActivity, private val i: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(i){
            0->{
                activity.progress.show()
                // Missing stored values fall back to 0 and an empty token, so the request is still
                // sent rather than skipped.
                val mcId = PreferencesSettings.getMcId(activity) ?: 0L
                val token = PreferencesSettings.getToken(activity) ?: ""
                InstallmentMyProductApiClient().createRetrofit().canselLoan(mcId, token, activity.idInfo, 0)
                    .enqueue(CancelLoanCallback(activity))
            }
            1->{ activity.startActivity(Intent(activity, MainActivity::class.java)) }
            2->{
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://cdn-kg.finance-app.example/mobile-app-kg/ru/docs/installment-buy-client-doc.docx")))
            }
            else->{
                // Any index other than 0 to 2 pays, but only when the terms check box is ticked;
                // otherwise an alert asks the user to accept the terms.
                if (activity.binding.check.isChecked) {
                    activity.pay()
                } else {
                    activity.showAlert(activity.getString(R.string.installment_accept_terms))
                }
            }
        }

    }

}
