/*
 * Handles clicks on NewMainPayLoanActivity, and the kind fixed at construction picks the action.
 * Kind 0 and any unlisted kind open the card type picker, kind 1 goes back, and kind 2 submits a
 * payment. Submission checks the amount text, then either hands off to PayLoanActivity when a
 * payment project is selected or calls requestApi.makeOperation for the selected card. The
 * operation's result and error go to NewPayLoanCallback kinds 2 and 3 on the main thread. The
 * subscription is stored in the activity's disposable field.
 */
package app.payloan.callbacks

import android.content.Intent
import android.view.View
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.payLoan.NewMainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewPayClickListener(
    val activity : NewMainPayLoanActivity,
    val kind: Int
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                activity.cardTypePicker.show(activity.supportFragmentManager, null)
            }
            1 -> {
                activity.onBackPressed()
            }
            2 -> {
                if(Strings.isNullOrEmpty(activity.binging.editTextAmount.text?.toString())) toast(
                    activity, "Введите сумму")
                else if(
                    (activity.binging.editTextAmount.text.toString().toFloatOrNull() ?: 0F) > 1000000
                ) {
                    toast(
                        activity,
                        activity.getString(R.string.new_pay_loan_limit_exceeded_error)
                    )
                } else {
                    if (activity.selectedProject!=null) {
                        Intent(
                            activity,
                            PayLoanActivity::class.java
                        ).apply {
                            // The amount is sent as a Float, so text that cannot be parsed is
                            // passed on as 0.
                            this.putExtra(
                                "amount",
                                activity.binging.editTextAmount.text.toString().toFloatOrNull()
                                    ?: 0F
                            )
                            this.putExtra("k_id", activity.kId)
                            this.putExtra("paysis", activity.selectedProject?.code)
                            this.putExtra("kontract", activity.loan?.K_KONTRACT_NO)
                            this.putExtra("payment_method", activity.selectedProject?.paymentMethod())
                            activity.startActivity(
                                this
                            )
                        }
                    } else {
                        // The card path needs a whole number: "1500" goes ahead, while "1500.5"
                        // gets the same enter-amount toast as an empty field.
                        val amountInt = activity.binging.editTextAmount.text.toString().toIntOrNull()
                        if (amountInt == null) {
                            toast(activity, "Введите сумму")
                            return
                        }
                        // The progress bar is shown before the request, and NewPayLoanCallback
                        // kinds 2 and 3 hide it again.
                        activity.binging.progressBar.visibility = View.VISIBLE
                        activity.apply {
                            // selectedCard may be null here, in which case a null token is passed
                            // to makeOperation.
                            disposable = requestApi.makeOperation(
                                selectedCard?.TOKEN_ID,
                                amountInt,
                                activity.kId,
                                PreferencesSettings.getToken(activity)
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    NewPayLoanCallback(
                                        activity,
                                        2
                                    ),
                                    NewPayLoanCallback(
                                        activity,
                                        3
                                    )
                                )
                        }
                    }
                }
            }
            else -> activity.cardTypePicker.show(activity.supportFragmentManager, null)
        }
    }
}
