/*
 * Routes one click either to the contacts adapter's listener or to the sign button logic of
 * EBlankActivity, depending on mode. Mode 1 passes contactValue on as a phone or e-mail click.
 * Mode 0 first disables the sign button and then takes one of three paths. With useOep it sends a
 * "check_oep" request. If contactValue is "pkb_external" it sends an external login check.
 * Otherwise it checks locally that every required blank is ticked before opening
 * ConfirmationEBlankActivity. Request results and errors are wrapped in ErrorConsumer and handled
 * on the main thread by EBlankResultHandler or ActionHandler, and each subscription is stored in
 * the activity's disposable.
 */
package eblank.callbacks

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankActivity
import com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVAdapter
import com.telnelix.fsclient_android.entities.ExternalLoginCheckRequest
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import app.callbacks2.ActionHandler
import onlineloancallbacks.ErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Only the two secondary constructors call this private one, so mode 0 always comes with an
 * EBlankActivity target and mode 1 with a ContactsRVAdapter target, which keeps the casts in
 * onClick valid.
 */
class EBlankClickListener private constructor(
    val mode: Int,
    val useOep: Boolean,
    val contactValue: String,
    val target: Any
) : View.OnClickListener {

    // mode=0: click handled in EBlankActivity
    constructor(activity: EBlankActivity, useOep: Boolean, contactValue: String) :
        this(mode = 0, useOep = useOep, contactValue = contactValue, target = activity)

    // mode=1: phone or e-mail click in the contacts list
    constructor(useOep: Boolean, target: ContactsRVAdapter, contactValue: String) :
        this(mode = 1, useOep = useOep, contactValue = contactValue, target = target)

    override fun onClick(v: View) {
        val contactValue = contactValue
        val adapter = target
        val useOep = useOep
        when (mode) {
            1 -> {
                val listener = (adapter as ContactsRVAdapter).listener
                // In mode 1, useOep chooses a phone click over an e-mail click. The adapter's
                // listener is set by setData; before that, reading it throws.
                if (useOep) {
                    // If the listener is null, the click is dropped silently with no fallback.
                    if (listener != null) {
                        listener.onPhoneClicked(contactValue)
                    }
                } else {
                    if (listener != null) {
                        listener.onEmailClicked(contactValue)
                    }
                }
            }
            0 -> {
                val acrt = adapter as EBlankActivity
                // The button stays disabled until something calls refreshSignButton, as
                // EBlankResultHandler branches 0, 1 and 2 do, so repeat taps cannot start a second
                // request while one is running.
                acrt.signBtn.isEnabled = false

                if (useOep) {
                    // A missing token becomes an empty string and the request is still sent.
                    val token = PreferencesSettings.getToken(acrt) ?: ""
                    val inn = PreferencesSettings.getINN(acrt)

                    acrt.progress.visibility = View.VISIBLE
                    // The request runs on the io scheduler and is observed on the main thread, so
                    // the handlers can touch views. A success goes to EBlankResultHandler branch 1
                    // and an error to branch 2.
                    acrt.disposable = acrt.requestApiLazy.value.oep(
                        mapOf(
                            "inn" to inn,
                            "cmd" to "check_oep"
                        ), token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ErrorConsumer(19, EBlankResultHandler(acrt, 1)),
                            ErrorConsumer(20, EBlankResultHandler(acrt, 2)))
                } else {

                    // This is an exact string match; any other value falls through to the local
                    // required-blank check below.
                    if (contactValue == "pkb_external") {

                        val token = PreferencesSettings.getToken(acrt) ?: ""
                        val inn = PreferencesSettings.getINN(acrt)
                        val mcId = PreferencesSettings.getMcId(acrt)
                        // Two locale codes are mapped for the server and all others pass through,
                        // for example "ky" becomes "kg", "kk" becomes "kz" and "ru" stays "ru".
                        val lang = when (LocaleManager.getLocale(acrt.resources).language) {
                            "ky" -> "kg"
                            "kk" -> "kz"
                            else -> LocaleManager.getLocale(acrt.resources).language
                        }

                        // Ids of the checked blanks are joined by commas: checked ids 5 and 9 give
                        // "5,9", and no checked blank gives an empty string that is still sent.
                        val edBlank =
                            acrt.adapter.items
                                .filter { it.EDB_CHECKED == 1 }.map { it.EDB_ID }.joinToString(
                                    separator = ","
                                )

                        acrt.progress.visibility = View.VISIBLE
                        // A success goes to ActionHandler together with the same edBlank string,
                        // and an error goes to EBlankResultHandler branch 0, which re-enables the
                        // sign button.
                        acrt.disposable =
                            acrt.requestApiLazy.value.kzExternalLoginCheck(
                                token, lang,
                                ExternalLoginCheckRequest(edBlank, acrt.docId, mcId, inn)
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    ErrorConsumer(17, ActionHandler(21, acrt, edBlank)),
                                    ErrorConsumer(18, EBlankResultHandler(acrt, 0)))

                    } else {

                        // This path sends no request; it only validates the checked state before
                        // moving on.
                        val edBlankItemList = acrt.adapter.items

                        //required docs on the list
                        val requiredDocuments =
                            edBlankItemList.filter { it.EDB_OPTIONAL == 0 }

                        //checked required docs
                        val selectedDocuments =
                            requiredDocuments.filter { it.EDB_CHECKED == 1 }

                        // selectedDocuments is a subset of requiredDocuments, so equal sizes mean
                        // every required blank is checked. For example, 3 required with 2 checked
                        // gives 3 ≠ 2 and takes the else branch. With no required blanks both
                        // sizes are 0 and it proceeds even if nothing is checked.
                        if (selectedDocuments.size == requiredDocuments.size) {

                            val intent =
                                Intent(acrt, ConfirmationEBlankActivity::class.java)

                            intent.putExtra("edsId", acrt.docId)
                            // All checked blanks are sent, both required and optional.
                            intent.putExtra(
                                "edbIdList",
                                edBlankItemList.filter { it.EDB_CHECKED == 1 }
                                    .map { it.EDB_ID }.toLongArray()
                            )

                            acrt.startActivity(intent)
                            // Finishing after starting the confirmation screen removes this
                            // activity from the back stack.
                            acrt.finish()

                        } else {
                            // No navigation or message happens here; this only resets the button
                            // that was disabled at the start of onClick.
                            acrt.refreshSignButton()
                        }
                    }
                }
            }
        }
    }
}
