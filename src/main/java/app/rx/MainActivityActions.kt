/*
 * Handles three kinds of results for the main screen, chosen by kind. Kind 0 opens a document
 * screen for an EDoc, kind 1 passes a Throwable to errorConverter, and any other kind routes a
 * loan-process response to a dialog or a screen. The argument is cast unchecked, so a kind paired
 * with the wrong payload type throws ClassCastException.
 */
package app.rx

import android.content.Intent
import android.os.Bundle
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld
import com.telnelix.fsclient_android.activities.main.LoanNavigationDialog
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.MainActivityOnCreate8Listener1
import com.telnelix.fsclient_android.activities.main.MainActivityOnCreate8Listener2
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.entities.LoanProcessResponse
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.widget.InfoDialog
import java.util.Locale

class MainActivityActions(private val activity: MainActivity, private val kind: Int)
    : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                // Three document fields travel as extras under the keys id, name and status; the
                // started activity gets only these, not the EDoc itself.
                val doc = argument as EDoc
                val intent = Intent(activity, EBlankActivity::class.java)
                intent.putExtra("id", doc.EDS_ID)
                intent.putExtra("name", doc.EDC_NAME)
                intent.putExtra("status", doc.EDS_STATUS)
                activity.startActivity(intent)
            }
            1 -> {
                errorConverter(activity, argument as Throwable)
            }
            else -> {
                // The pair carries the server response first and the caller's action string
                // second; only the last branch below reads the action.
                val pair = argument as Pair<LoanProcessResponse, String>
                val response = pair.first
                val action = pair.second
                val do_process = response.DO_PROCESS
                val locale = Locale.ROOT
                val lowercase_do_process = do_process.lowercase(locale)
                // Both dialog branches build the same InfoDialog with need_offer_view set and
                // differ only in text and in the listener attached.
                if (lowercase_do_process == "asp_add") {
                    val dialog = InfoDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        "text", "Чтобы узнать лимит, Вы должны добавить договор ЭЦП")
                    bundle.putString("button_text", "Добавить")
                    bundle.putBoolean("need_offer_view", true)
                    dialog.arguments = bundle
                    val listener = MainActivityOnCreate8Listener1(activity)
                    dialog.setListener(listener)
                    dialog.show(activity.supportFragmentManager, "InfoDialog")
                } else if (response.DO_PROCESS.lowercase(locale) == "limit_check") {
                    val dialog = InfoDialog()
                    val bundle = Bundle()
                    bundle.putString("text", "Узнать лимит")
                    bundle.putString("button_text", "Узнать лимит")
                    bundle.putBoolean("need_offer_view", true)
                    dialog.arguments = bundle
                    val listener = MainActivityOnCreate8Listener2(activity)
                    dialog.setListener(listener)
                    dialog.show(activity.supportFragmentManager, "InfoDialog")
                } else if (response.DO_PROCESS.lowercase(locale) == "countinue_standard_process") {
                    // qr_code opens the scanner, installment shows LoanNavigationDialog, and any
                    // other action opens InstallmentDetailsBindingActivityOld.
                    if (action == "qr_code")
                        activity.startActivity(Intent(activity, ScanActivity::class.java))
                    else if (action == "installment") {
                        val dialog = LoanNavigationDialog(activity)
                        dialog.show(activity.supportFragmentManager, "test")
                    } else
                        activity.startActivity(
                            Intent(activity, InstallmentDetailsBindingActivityOld::class.java)
                        )
                }
            }
        }
    }
}
