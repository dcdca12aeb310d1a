/*
 * Handles results and selection events for NewMainPayLoanActivity, and the kind fixed at
 * construction decides how the value is cast and used. Kinds 0, 2, 4 and 5 take ApiResponseData: a
 * card token opens SMS confirmation, a processed payment opens a success InfoActivity, condition
 * text fills the description view, and a card list fills the saved-cards adapter. Kinds 1, 3, 6
 * and 7 pass a Throwable to errorConverter and differ only in whether the progress bar is hidden.
 * Kind 8 and any unlisted kind select a project or a card, and each clears the other choice and
 * its adapter selection, so at most one source stays selected.
 */
package app.payloan.callbacks

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.payLoan.NewMainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.SmsRetryListener as VerifyCardAction
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.CardResponse
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class NewPayLoanCallback(
    val activity: NewMainPayLoanActivity,
    val kind: Int
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val result = value as ApiResponseData<*, *>
                activity.binging.progressBar.visibility = View.GONE
                (result.result as CardResponse?)?.token_id?.let {
                    val intent =
                        Intent(activity, SmsConfirmationActivity::class.java)
                    intent.apply {
                        this.putExtra("token_id", it)
                        // A missing last4 is sent as an empty string, so this extra is never null.
                        this.putExtra("card", (result.result as CardResponse?)?.last4 ?: "")
                        this.putExtra("retry", false)
                    }
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val thr = value as Throwable
                errorConverter(activity, thr)
                activity.binging.progressBar.visibility = View.GONE
            }
            2 -> {
                val result = value as ApiResponseData<*, *>
                activity.binging.progressBar.visibility = View.GONE
                (result.result as Map<*, *>?)?.let {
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
                            "Сумма оплаты: ${activity.binging.editTextAmount.text.toString()
                                .toInt()} ${if(Constants.BASE_URL == "https://kg.server.example:7087") "сом" else if(Constants.BASE_URL == "https://kz.server.example") "тенге" else "руб."} по\nконтракту ${activity.loan?.K_KONTRACT_NO}"
                        )
                    }
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val thr = value as Throwable
                activity.binging.progressBar.visibility = View.GONE
                errorConverter(activity, thr)
            }
            4 -> {
                val result = value as ApiResponseData<*, *>
                (result.result as List<*>?)?.let {
                    NewMainPayLoanActivity.setHtmlText(
                        activity.binging.discTV,
                        (it.firstOrNull() as Map<*, *>?)?.get("CONDITION_TXT") as String? ?: ""
                    )
                }
            }
            5 -> {
                val responseData = value as ApiResponseData<*, *>
                activity.binging.progressBar.visibility = View.GONE
                val list = responseData.result as List<Card>?
                if (list != null) {
                    // Exactly one of the two layouts is shown: an empty list shows the empty state
                    // and a non-empty one shows the card list.
                    activity.binging.myCardsLayout.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    activity.binging.emptyMyCardsLayout.visibility =
                        if (list.isNotEmpty()) View.GONE else View.VISIBLE
                    activity.savedCardsAdapter.setData(list)
                }
            }
            6 -> {
                val throwable = value as Throwable
                // Unlike kinds 1, 3 and 7, this branch leaves the progress bar as it is.
                errorConverter(activity, throwable)
            }
            7 -> {
                val throwable = value as Throwable
                activity.binging.progressBar.visibility = View.GONE
                errorConverter(activity, throwable)
            }
            8 -> {
                val paysisProject = value as PaysisProject
                activity.selectedProject = paysisProject
                activity.selectedCard = null
                activity.savedCardsAdapter.resetSelection()
                // Conditions are requested for the project's payment method, and the pay button is
                // refreshed after the selection changes.
                activity.requestEpayCondition(paysisProject.paymentMethod())
                activity.updatePayButton()
            }
            else -> {
                val card = value as Card
                activity.selectedProject = null
                activity.selectedCard = card
                activity.paysisAdapter.resetSelection()
                activity.requestEpayCondition(card.CARD_TYPE)
                activity.updatePayButton()
                // An unverified card stays selected, and the dialog's confirm action is handled by
                // VerifyCardAction.
                if (card.IS_VERIFIED==0) {
                    activity.showInfoDialog(
                        activity.getString(R.string.card_attention_title) + "\n" +
                        activity.getString(R.string.card_not_verified),
                        activity.getString(R.string.confirm),
                        listener = VerifyCardAction(activity)
                    )
                }
            }
        }
    }
}
