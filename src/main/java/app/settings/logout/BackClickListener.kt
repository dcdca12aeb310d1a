/*
 * Routes a click to one of many screens, picked by an integer code fixed at construction. Each
 * branch casts the untyped listener to the type its code expects and then calls back, finish, a
 * date dialog or a view model. Caller and code must agree on the type. A listener of another type
 * fails the cast with ClassCastException when the click happens, not when the listener is built.
 */
package app.settings.logout

import android.app.DatePickerDialog
import android.view.View

import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity
import com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView.DocDetailViewHolder
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankActivity
import com.telnelix.fsclient_android.activities.faq.FAQDetailsActivity
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionActivity
import com.telnelix.fsclient_android.activities.feedBack.FeedBackActivity
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoActivity
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.activities.map.MapActivity
import com.telnelix.fsclient_android.activities.news.NewsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanActivity
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamActivity
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.PaymentGraphActivity
import com.telnelix.fsclient_android.activities.payLoan.MainPayLoanActivity

import java.util.Calendar

/**
 * The code picks the branch and the listener is the object that branch casts. Nothing checks that
 * they match until onClick runs.
 */
class BackClickListener(val code: Int, val listener: Any): View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 to 20 have their own branches. Every other value, including negatives, falls to
        // the default branch, which casts the listener to MainPayLoanActivity.
        when (code) {
            // Unlike most branches, which call onBackPressed, the settings screen is closed
            // directly with finish.
            0 -> {
                (listener as SettingsActivity).finish()
            }
            1 -> {
                (listener as CdsInfoActivity).onBackPressed()
            }
            2 -> {
                (listener as MapActivity).onBackPressed()
            }
            // This branch does not navigate back. It opens a date picker tied to a document detail
            // row.
            3 -> {
                val holder = listener as DocDetailViewHolder
                // The holder's calendar seeds the dialog, so it opens on the date the row already
                // holds. Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset
                // is added.
                val calendar = holder.calendar
                // The holder's binding root supplies the context, and the holder's own listener
                // receives the picked date.
                DatePickerDialog(
                    holder.binding.root.context,
                    holder.dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            4 -> {
                (listener as NewsActivity).onBackPressed()
            }
            5 -> {
                (listener as EBlankActivity).onBackPressed()
            }
            6 -> {
                (listener as ConfirmationEBlankActivity).onBackPressed()
            }
            7 -> {
                (listener as FAQDetailsActivity).onBackPressed()
            }
            8 -> {
                (listener as CardToGetLoanActivity).onBackPressed()
            }
            9 -> {
                (listener as CreateQuestionActivity).onBackPressed()
            }
            10 -> {
                (listener as LoanFromAnotherCardActivity).onBackPressed()
            }
            11 -> {
                (listener as OnlineAppDataActivity).onBackPressed()
            }
            12 -> {
                (listener as FeedBackActivity).onBackPressed()
            }
            13 -> {
                (listener as OnlineLoanConfirmationActivity).onBackPressed()
            }
            14 -> {
                (listener as OnlineLoanDocsActivity).onBackPressed()
            }
            15 -> {
                (listener as OnlineLoanInfoActivity).onBackPressed()
            }
            16 -> {
                (listener as IdCartScannerActivity).onBackPressed()
            }
            17 -> {
                (listener as OnlineLoanParamActivity).onBackPressed()
            }
            18 -> {
                (listener as PaymentGraphActivity).onBackPressed()
            }
            // The selfie info screen handles back through its view model rather than through the
            // activity's onBackPressed.
            19 -> {
                (listener as SelfieInfoActivity).viewModel.onBackButtonClicked()
            }
            20 -> {
                (listener as InformationForClientsActivity).onBackPressed()
            }
            else -> {
                (listener as MainPayLoanActivity).onBackPressed()
            }
        }
    }
}
