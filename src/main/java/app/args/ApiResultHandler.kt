/*
 * Handles an API response that arrives as an untyped argument and routes it to one of two screen
 * view models, chosen by which secondary constructor built the handler. For the confirmation view
 * model, a true "data" value in the result map stores bc_id, clears the session id and opens the
 * selfie screen; otherwise it opens an info screen whose texts and route depend on the flag. For
 * the document detail view model, a true flag starts compression and upload. Otherwise the
 * RES_DATA JSON string is parsed with Gson into RESDATA, which fills the view model's id and retry
 * text and then either the field list or an automatic send.
 */
package app.args

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.RESDATA
import com.telnelix.fsclient_android.utilities.PreferencesSettings

// Branch 0 handles the confirmation screen, branch 1 the document detail screen.
class ApiResultHandler private constructor(private val branch: Int, private val target: ViewModel, private val context: Context, private val flag: Boolean) : Function1<Any?, Unit> {

    /**
     * Branch 0; changePhone becomes flag and picks the phone-change path over the sign-up path.
     */
    constructor(viewModel: ConfirmationNumberViewModel, context: Context, changePhone: Boolean) : this(0, viewModel, context, changePhone)

    /**
     * Branch 1; sendToServer becomes flag, and when it is true the response content is not read at
     * all.
     */
    constructor(sendToServer: Boolean, viewModel: DocDetailViewModel, context: Context) : this(1, viewModel, context, sendToServer)

    override fun invoke(p1: Any?) {
        // Anything other than an ApiResponseData, including null, makes this cast throw before any
        // branch runs.
        p1 as ApiResponseData<*, *>
        when (branch) {
            // A null result leaves the confirmation screen untouched, including its loading
            // indicator.
            0 -> if (p1.result != null) {
                (target as ConfirmationNumberViewModel).isLoading.set(false)
                // Only a Boolean true counts, so a missing "data" key or a string "true" leads to
                // the info screen.
                if ((p1.result as Map<*, *>?)?.get("data") as? Boolean == true) {
                    PreferencesSettings.saveToPrefBcId(context, (p1.result as Map<*, *>?)?.get("bc_id")?.toString())
                    PreferencesSettings.saveToPrefSessionId(context, "")
                    if (flag) {
                        Log.d("changePhone", flag.toString())
                        context.startActivity(Intent(context, SelfieInfoActivity::class.java).apply { putExtra("change_phone", true) })
                    }
                    else
                        context.startActivity(Intent(context, SelfieInfoActivity::class.java))
                } else {
                    context.startActivity(Intent(context, InfoActivity::class.java).apply {
                        // With flag true the info screen gets phone-change text, a save button and
                        // the route "home"; otherwise it gets sign-up text, a retry button and the
                        // route "sing_up".
                        putExtra("title", if (flag) context.getString(R.string.change_phone_message_second) else context.getString(R.string.singup_message_second));
                        putExtra("BUTTON_TITLE", if (flag) context.getString(R.string.save) else context.getString(R.string.retry));
                        putExtra("routeTo", if (flag) "home" else "sing_up")
                    })
                }
            }
            else -> {
                val viewModel = target as DocDetailViewModel
                if (flag)
                    viewModel.compressAndUpload(context)
                else if (p1.result is Map<*, *>) {
                    viewModel.progressBar.set(false)
                    // A missing or non-string RES_DATA returns here, after the progress bar has
                    // already been hidden.
                    val result = (p1.result as Map<*, *>)["RES_DATA"] as? String ?: return
                    val resdata = Gson().fromJson(result, RESDATA::class.java)
                    viewModel.drlId = resdata.drl_id
                    viewModel.retryText.set(resdata.retry_text)
                    // When DRM_SHOW_FIELDS_CLIENT is "0", the adapter gets no fields and
                    // sendDocData runs only if retry_text is null or empty; any other value, null
                    // included, loads resdata.fields and sets the send button title.
                    if (viewModel.document.DRM_SHOW_FIELDS_CLIENT == "0") {
                        if (resdata.retry_text.isNullOrEmpty())
                            viewModel.sendDocData(context, true)
                    } else {
                        viewModel.adapter.setData(resdata.fields)
                        viewModel.buttonTitle.set(context.getString(R.string.docdetail_send))
                    }
                }
            }
        }
    }
}
