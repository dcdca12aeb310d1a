/*
 * Reacts to values the selfie camera screen receives, and kind decides how data is cast and
 * handled. The value can be an error string, a Boolean that gates the capture button, a Throwable
 * passed to errorConverter, a Verify result, or a route Pair. The Verify branch stores its fields
 * in preferences, then either uploads a biometric photo or opens the ID card scanner. The Pair
 * branch maps a Routs value to the next activity and starts it.
 */
package app.selfie

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.identification.SuccessIdentActivity
import com.telnelix.fsclient_android.activities.identification.TechnicalErrorActivity
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel
import com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessIdentActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity
import com.telnelix.fsclient_android.entities.Verify
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter

// kind selects which observed value this instance reacts to
class SelfieCameraResultHandler(private val kind: Int, private val activity: SelfieCameraActivity) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when(kind) {

            // A non-empty message disables capture and an empty string re-enables it; data of
            // another type throws ClassCastException at the cast.
            0 -> (data as String).let {
                activity.binding.errorMessageTV.text = it
                activity.binding.cameraCaptureButton.isEnabled = it.isEmpty()
            }
            1 -> (data as Boolean).let {
                // The button is enabled only when no error text is shown, with null counting as
                // none, and the flag is false; for example, an empty error with true keeps it
                // disabled.
                activity.binding.cameraCaptureButton.isEnabled =
                    (activity.viewModel.errorMessage.value?.isEmpty() ?: true) && !it
            }
            2 -> errorConverter(activity, data as Throwable)
            3 -> (data as Verify).let {
                it.INN?.let { it1 -> PreferencesSettings.saveToPrefINN(activity, it1) }
                // CAN_BIOMETRY_SIGN goes through toInt(), and only the value 1 stores true.
                it.CAN_BIOMETRY_SIGN?.let { it1 -> PreferencesSettings.saveToPrefCanChangePhoneNumber(activity, it1.toInt() == 1) }
                it.CARD_ID?.let { it1 -> PreferencesSettings.saveCardFromVerify(activity, it1.toInt(), it.CARD_PAN ?: "") }
                // Only HAS_GRS_PHOTO equal to 1 uploads; null or any other value opens the
                // scanner.
                if (it.HAS_GRS_PHOTO != null && it.HAS_GRS_PHOTO == 1) activity.viewModel.uploadBiIdentPhoto(activity, it.C_ID) else
                    activity.startActivity(Intent(activity, IdCartScannerActivity::class.java))
            }
            else -> (data as Pair<*, *>).let {
                // This when must cover every Routs value to produce an Intent, so a new route
                // needs a branch here; the second element is cast to String? and passed as an
                // extra.
                val intent = when (it.first as SelfieCameraViewModel.Routs) {
                    SelfieCameraViewModel.Routs.SUCCESS -> Intent(activity, SuccessIdentActivity::class.java)
                    SelfieCameraViewModel.Routs.UNSUCCESS -> Intent(activity, UnsuccessIdentActivity::class.java)
                        .putExtra("fio", it.second as String?)
                    SelfieCameraViewModel.Routs.TECHNICAL_ERROR -> Intent(activity, TechnicalErrorActivity::class.java)
                        .putExtra("error", it.second as String?)
                    SelfieCameraViewModel.Routs.AUTH -> Intent(activity, SignUpActivity::class.java)
                        .putExtra("changePhone", activity.isChangeNumber)
                        .putExtra("isForgotLogin", true)
                    SelfieCameraViewModel.Routs.INFO_MESSAGE -> Intent(activity, InfoActivity::class.java)
                        .putExtra("background_color", R.color.accent_main)
                        .putExtra("title", it.second as String?)
                        .putExtra("icon", R.drawable.ic_info_result)
                        .putExtra("routeTo", "home")
                    SelfieCameraViewModel.Routs.ONLINE_LOAN_LOADER -> Intent(activity, OnlineLoanLoadingActivity::class.java)
                }
                activity.startActivity(intent)
                // In the change-number flow the camera screen is finished after navigating, so it
                // leaves the back stack; otherwise it stays.
                if (activity.isChangeNumber) activity.finish()
            }
        }
    }
}
