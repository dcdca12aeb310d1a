/*
 * Routes asynchronous results for MainPayLoanActivity into screen state, and the kind fixed at
 * construction picks the handling. Kind 0 takes a PaysisProject selection, kind 1 a SavedCard
 * selection and kind 2 an ApiResponseData holding saved cards. Every other kind treats the value
 * as a Throwable and passes it to errorConverter. Each branch casts the value without checking, so
 * a value of the wrong type for the kind throws ClassCastException.
 */
package app.payloan.callbacks

import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.payLoan.MainPayLoanActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.entities.SavedCard
import com.telnelix.fsclient_android.utilities.errorConverter

class MainPayLoanCallback(
    val activity: MainPayLoanActivity,
    val kind: Int
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val paysisProject = value as PaysisProject
                activity.selectedProject = paysisProject
                // Choosing a project drops any card choice, so only one payment source stays
                // selected.
                activity.selectedCard = null
                paysisProject.text?.let {
                    MainPayLoanActivity.setDiscountText(it, activity.binging)
                }
                paysisProject.title?.let {
                    // Only an exact "eManat" title hides the button. A null title leaves the
                    // current visibility as it was.
                    if (it=="eManat") activity.binging.payButton.visibility = View.GONE
                    else activity.binging.payButton.visibility = View.VISIBLE
                }
                return
            }
            1 -> {
                val savedCard = value as SavedCard
                activity.paysisProjects = null
                activity.selectedCard = savedCard
                return
            }
            2 -> {
                val responseData = value as ApiResponseData
                // A null result changes nothing. A non-null but empty list clears the card choice
                // but leaves the adapter and the title text unchanged.
                val list = responseData.result as List<SavedCard>?
                if(list!=null) {
                    activity.selectedCard = null
                    if (list.isNotEmpty()) {
                        // An extra row with is_add set and a null number is appended, so three
                        // saved cards show as four rows.
                        val paying = list + listOf(
                            SavedCard(
                                name = activity.getString(R.string.pay_info),
                                number = null,
                                is_add = true
                            )
                        )
                        activity.binging.paySisTextView.text = activity.getString(R.string.pay_loan_savedCardTitle)
                        activity.binging.recyclerViewPay.adapter = activity.savedCardsAdapter
                        activity.savedCardsAdapter.setData(paying)
                    }
                }
                return
            }
            else -> {
                val throwable = value as Throwable
                errorConverter(activity, throwable)
                return
            }
        }
    }
}
