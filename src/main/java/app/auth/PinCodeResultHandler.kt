/*
 * Handles the results of the PIN screen's login and registration calls, with mode choosing which
 * step an instance handles and how p1 is cast. Login and password-check responses are routed by
 * RES_CODE: an OK code continues, a code asking for birth-date confirmation opens the birthday
 * picker, and a version error shows the update message. A non-empty ERR_TEXT is first shown
 * through showUpdateError, with the next step passed as that dialog's action. Modes 0 and 4 return
 * the API call's result, and the rest return Unit.
 */
package app.auth

import android.content.Intent
import android.util.Log
import androidx.core.app.ActivityCompat
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.entities.AuthData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.entities.UserStatus
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.md5
import com.telnelix.fsclient_android.utilities.showUpdateError
import org.json.JSONObject

class PinCodeResultHandler(val activity: PinCodeActivity, val mode: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val activity = activity
        return when (mode){
            0 -> {
                // Mode 0 receives a token string and sends it with the login, the md5 of the
                // password (null if there is none), the value from getFBToken, the platform name
                // and a fixed version string.
                val token = p1 as String
                activity.api.login(activity.login, activity.password?.md5(), PreferencesSettings.getFBToken(activity), "android", "9.0", token)
            }
            1 -> {
                val response = p1 as ApiResponseData<AuthResult<AuthResultCode>, AuthData?>?
                if (response?.result?.RES_CODE == AuthResultCode.LOGIN_OK){
                    if (response.result?.ERR_TEXT.isNullOrEmpty()){
                        activity.handleAuthResponse(response)
                    } else {
                        activity.showUpdateError(response.result?.ERR_TEXT, true) { activity.handleAuthResponse(response) }
                    }
                } else if (response?.result?.RES_CODE == AuthResultCode.LOGIN_CHECK_BIRTH_DATE){
                    if (response.result?.ERR_TEXT.isNullOrEmpty()){
                        activity.openBirthdayDatePicker()
                    } else {
                        activity.showUpdateError(response.result?.ERR_TEXT, true) { PinCodeAction(activity, 2).invoke() }
                    }
                } else if (response?.result?.RES_CODE == AuthResultCode.VERSION_ERROR){
                    activity.showUpdateError(response.result?.ERR_TEXT)
                }
                Unit
            }
            2 -> {
                val token = p1 as Throwable
                // The PIN lock fragment shows its error state before the error is converted for
                // the user.
                activity.pinLockFragment.showErrorAction()
                activity.errorConverter(token)
                Unit
            }
            3 -> {
                val response = p1 as UserStatus?
                if (response?.TYPE_INT != null && response.TYPE_INT == 1){
                    val intent = Intent(activity, WhoEnteredActivity::class.java)
                    intent.putExtra("user_status", response)
                    // rep_id and url from the intent that started this screen are copied forward
                    // only when present.
                    if (activity.intent != null){
                        val repId = activity.intent?.getStringExtra("rep_id")
                        if (repId != null){
                            intent.putExtra("rep_id", repId)
                        }
                        val url = activity.intent?.getStringExtra("url")
                        if (url != null){
                            intent.putExtra("url", url)
                        }
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    // CLEAR_TOP with finishAffinity leaves the new screen without this task's
                    // earlier activities behind it.
                    ActivityCompat.finishAffinity(activity)
                } else {
                    activity.openSplashScreen()
                }
                Unit
            }
            4 -> {
                val o = p1 as JSONObject
                // Mode 4 sends the given JSON as an UPDATE_PASS action keyed by the md5 of the
                // login.
                activity.api.loginAction(activity.login?.md5(), AuthActionCode.UPDATE_PASS.value, o)
            }
            5 -> {
                val response = p1 as ApiResponseData<Map<String, Any>, Any>
                // IS_OK is read as any Number, so 1 and 1.0 both count as success. A missing or
                // non-numeric value opens the info screen with the server's ERROR_TEXT or a
                // default title.
                if ((response.result?.get("IS_OK") as? Number)?.toInt() == 1) {
                    activity.openSplashScreen()
                } else {
                    val intent = Intent(activity, InfoActivity::class.java)
                    intent.putExtra("title", response.result?.get("ERROR_TEXT")?.toString() ?: "Процесс биометрической идентификации не пройден, пожалуйста повторите попытку позже")
                    intent.putExtra("BUTTON_TITLE", "Вернуться на главную страницу")
                    intent.putExtra("routeTo", "sing_up")
                    activity.startActivity(intent)
                }
                Unit
            }
            6 -> {
                val e = p1 as Throwable
                Log.e("setRegistrationData", "error = $e")
                activity.errorConverter(e)
                Unit
            }
            7 -> {
                val response = p1 as ApiResponseData<AuthResult<AuthResultCode>, String>?
                if (response?.result?.RES_CODE == AuthResultCode.PASS_OK){
                    if (response.result?.ERR_TEXT.isNullOrEmpty()){
                        activity.login()
                    } else {
                        activity.showUpdateError(response.result?.ERR_TEXT, true) { PinCodeAction(activity, 0).invoke() }
                    }
                } else if (response?.result?.RES_CODE == AuthResultCode.PASS_OK_CHECK_BIRTH_DATE){
                    if (response.result?.ERR_TEXT.isNullOrEmpty()){
                        activity.openBirthdayDatePicker()
                    } else {
                        activity.showUpdateError(response.result?.ERR_TEXT, true) { activity.openBirthdayDatePicker() }
                    }
                } else if (response?.result?.RES_CODE == AuthResultCode.VERSION_ERROR){
                    activity.showUpdateError(response.result?.ERR_TEXT)
                }
                Unit
            }
            else -> {
                val e = p1 as Throwable
                activity.errorConverter(e)
                Unit
            }
        }
    }
}
