/*
 * A single function object handles the outcomes for EBlankActivity, and branch decides both what
 * param holds and what to do with it. A check_oep result (branch 1) opens InfoActivity when result
 * is not 1. Otherwise it sends a "send_pin" request whose result and error come back to new
 * instances with branches 3 and 4. A send_pin result of 0 opens ConfirmationEmailActivity and
 * finishes the activity. Branch 5 opens a blank in PDFReaderActivity, branch 6 loads a blank list
 * into the adapter, and the error branches hide progress and show the error. Each caller must pair
 * a branch with the matching param type.
 */
package eblank.callbacks

import android.content.Intent
import android.view.View
import onlineloancallbacks.ErrorConsumer
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.EDocBlank
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.errorConverterInfoDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Handles the Rx results and errors of EBlankActivity, selected by branch.
class EBlankResultHandler(
    val activity: EBlankActivity,
    val branch: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts param without checking, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(param: Any?) {
        // Any branch number not listed here, for example 7, lands in else and treats param as a
        // Throwable.
        when (branch) {
            // external login check error
            0 -> {
                val t = param as Throwable
                // Re-enables the sign button that EBlankClickListener disabled before the external
                // login check.
                activity.refreshSignButton()
                activity.progress.visibility = View.GONE
                errorConverterInfoDialog(activity, t)
            }

            // check_oep error
            2 -> {
                // This handles a failed check_oep request exactly like branch 0.
                val t = param as Throwable
                activity.refreshSignButton()
                activity.progress.visibility = View.GONE
                errorConverterInfoDialog(activity, t)
            }

            // check_oep result
            1 -> {
                // Progress is hidden before the decision and shown again if the send_pin request
                // follows.
                val response = param as ApiResponseData<*, *>
                activity.refreshSignButton()
                activity.progress.visibility = View.GONE
                // The cast to Int? lets a null result through, so both null and 0 lead to the info
                // screen. A non-null result that is not an Int would throw.
                if ((response.result as Int?) != 1) {
                    val intent = Intent(activity, InfoActivity::class.java)
                    intent.putExtra(
                        "background_color",
                        R.color.colorInfoBg
                    )
                    intent.putExtra(
                        "title",
                        "Облачная электронная подпись, необходимая для получения документа, отсутствует или просрочена. Пожалуйста, получите подпись через мобильное приложение \"Тундук”."
                    )
                    intent.putExtra(
                        "icon",
                        R.drawable.ic_launch_app
                    )
                    intent.putExtra(
                        "routeTo",
                        "tunduk"
                    )
                    intent.putExtra(
                        "BUTTON_TITLE",
                        "Открыть приложение \"Тундук\""
                    )
                    intent.putExtra(
                        "BUTTON_BACKGROUND",
                        R.drawable.background_round_blue
                    )
                    intent.putExtra(
                        "cancelBtnVisible",
                        true
                    )
                    intent.putExtra(
                        "cancelBtnText",
                        "Вернуться назад"
                    )

                    // The activity is not finished here, so leaving InfoActivity returns to this
                    // screen.
                    activity.startActivity(intent)
                } else {
                    val token = PreferencesSettings.getToken(activity) ?: ""
                    val inn = PreferencesSettings.getINN(activity)

                    activity.progress.visibility = View.VISIBLE
                    // A success goes to branch 3 and an error to branch 4, both on the main
                    // thread.
                    activity.disposable = activity.requestApiLazy.value.oep(
                        mapOf(
                            "inn" to inn,
                            "cmd" to "send_pin",
                            "info_type" to "email"
                        ), token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ErrorConsumer(21, EBlankResultHandler(activity, 3)),
                            ErrorConsumer(22, EBlankResultHandler(activity, 4)))
                }
            }

            // send_pin error
            4 -> {
                val t = param as Throwable
                activity.progress.visibility = View.GONE
                errorConverterInfoDialog(activity, t)
            }

            // send_pin result
            3 -> {
                val response = param as ApiResponseData<*, *>
                activity.progress.visibility = View.GONE

                // Only a result of 0 moves on; any other value, including null, just leaves the
                // progress indicator hidden.
                if ((response.result as Int?) == 0) {
                    val intent = Intent(activity, ConfirmationEmailActivity::class.java)

                    intent.putExtra("edsId", activity.docId)

                    // find takes only the first checked blank, so at most one id is passed, unlike
                    // the full id list built in EBlankClickListener. It yields null when nothing
                    // is checked.
                    intent.putExtra(
                        "edbId",
                        activity.adapter.items.find { it.EDB_CHECKED == 1 }?.EDB_ID
                    )

                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            // blank click: open the document
            5 -> {
                val blankItem = param as EDocBlank
                val intent = Intent(activity, PDFReaderActivity::class.java)
                // A null docId is sent as 0L.
                intent.putExtra(
                    "id",
                    activity.docId ?: 0L
                )
                intent.putExtra(
                    "name",
                    blankItem.EDB_NAME
                )
                intent.putExtra(
                    "blankId",
                    blankItem.EDB_ID
                )
                activity.startActivity(intent)
            }

            // blank list result
            6 -> {
                val response = param as ApiResponseData<*, *>
                activity.progress.visibility = View.GONE
                // The cast to List<EDocBlank>? is unchecked. A null list leaves the adapter and
                // the sign button unchanged and only hides progress.
                val list = response.result as List<EDocBlank>?
                if (list != null) {
                    activity.adapter.setData(list)
                    // This runs after setData, so the button state is computed from the new items.
                    activity.refreshSignButton()
                }
            }

            // other errors
            else -> {
                val t = param as Throwable
                activity.progress.visibility = View.GONE
                // Unlike branches 0, 2 and 4, this uses errorConverter rather than
                // errorConverterInfoDialog.
                errorConverter(activity, t)
            }
        }
    }
}
