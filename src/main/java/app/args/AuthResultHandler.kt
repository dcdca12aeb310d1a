/*
 * Handles two authentication responses on the confirmation screen, picked by the branch number
 * given at construction: 0 for the code-sending result and any other value for the client lookup.
 * Both stop the loading indicator first. Branch 0 reads an AuthResult, where SEND_OK with error
 * text shows that text, SEND_OK without it posts codeSent, VERSION_ERROR shows the error, and
 * other codes do nothing. The other branch saves the client id and INN and starts bmgVerify when
 * C_ID is positive, and otherwise opens the ID card scanner.
 */
package app.args

import android.content.Context
import android.content.Intent
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showUpdateError

// Authentication callbacks of the confirmation screen; [branch] selects which one runs.
class AuthResultHandler(private val viewModel: ConfirmationNumberViewModel, private val context: Context, private val branch: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1 as ApiResponseData<*, *>?
        when (branch) {
            0 -> {
                viewModel.isLoading.set(false)
                // RES_CODE is compared by identity; a null response or result matches neither
                // case, so only the loading flag changes.
                when {
                    (p1?.result as AuthResult<*>?)?.RES_CODE === AuthResultCode.SEND_OK ->
                        if (!(p1?.result as AuthResult<*>?)?.ERR_TEXT.isNullOrEmpty())
                            // showUpdateError gets true here but only the text in the
                            // VERSION_ERROR case.
                            context.showUpdateError((p1?.result as AuthResult<*>?)?.ERR_TEXT, true)
                        else
                            viewModel.codeSent.postValue(true)
                    (p1?.result as AuthResult<*>?)?.RES_CODE === AuthResultCode.VERSION_ERROR ->
                        context.showUpdateError((p1?.result as AuthResult<*>?)?.ERR_TEXT)
                }
            }
            else -> {
                viewModel.isLoading.set(false)
                // C_ID may be any Number and is converted to Long, so 12.0 becomes 12 and passes;
                // a missing or non-numeric value becomes 0 and opens the scanner.
                if (((p1!!.result as Map<*, *>?)?.get("C_ID") as? Number)?.toLong() ?: 0L > 0) {
                    PreferencesSettings.saveToPrefCId(context, ((p1.result as Map<*, *>?)?.get("C_ID") as? Number)?.toLong() ?: 0L)
                    PreferencesSettings.saveToPrefINN(context, (p1.result as Map<*, *>?)?.get("INN") as String)
                    viewModel.bmgVerify(context, (p1.result as Map<*, *>?)?.get("INN")?.toString() ?: "")
                } else
                    context.startActivity(Intent(context, IdCartScannerActivity::class.java))
            }
        }
    }
}
