/*
 * Handles a JSON result on the confirmation screen and decides where the user goes next. Three
 * flags set at construction pick the branch: changePhone is checked first, then isLogin, and
 * otherwise the pin code and encoded pin are saved and the app restarts at the splash screen. In
 * the phone-change branch, the configured base URL picks an info screen, a verification call on
 * the view model, or a success notification. Most branches start another activity and then finish
 * the current one, so the confirmation screen does not stay on the back stack.
 */
package app.args

import android.content.Intent
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.SplashNotificationActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.json.JSONObject

class PhoneChangeObserver(private val changePhone: Boolean, private val confirmationNumberActivity: ConfirmationNumberActivity, private val isLogin: Boolean, private val code: String?, private val encodedCode: String?) : Observer<JSONObject?> {

    /**
     * Only the isLogin branch reads t, so there it must be non-null and hold string values under
     * login and pin_code, or the !! or getString throws.
     */
    override fun onChanged(t: JSONObject?) {
        val activity = confirmationNumberActivity
        Log.d("changePhone", changePhone.toString())
        if (changePhone) {
            // Any base URL other than the two compared here falls through to the success
            // notification branch.
            if (Constants.BASE_URL == "https://kg.server.example:7087") {
                val intent = Intent(activity, InfoActivity::class.java)
                intent.putExtra("title", "Для подписание заявления на смену номера телефона необходим доступ к текущему номеру, который вы хотите изменить")
                activity.startActivity(intent)
                activity.finish()
            } else if (Constants.BASE_URL == "https://kz.server.example"){
                // This branch starts no screen and does not finish the activity, so the next step
                // is left to model.bmgVerify.
                val inn = PreferencesSettings.getINN(activity)
                val model = confirmationNumberActivity.model
                model.bmgVerify(activity, inn, changePhone)
            } else {
                val intent = Intent(activity, SplashNotificationActivity::class.java)
                intent.putExtra("title", "Вы успешно сменили номер. Нажимая ОК, вы подтверждаете, что согласны на изменение контактных данных. ")
                intent.putExtra("icon", R.drawable.ic_correct)
                intent.putExtra("btn_title", activity.getString(R.string.ok))
                intent.putExtra("just_finish", true)
                activity.startActivity(intent)
                activity.finish()
            }
        } else if (isLogin) {
            // In production the received login and pin code are saved to preferences before the
            // client lookup. Otherwise they are handed straight to PinCodeActivity and never
            // saved.
            if (confirmationNumberActivity.isProductionUrl) {
                val mobileNumber = t!!.getString("login")
                PreferencesSettings.saveToPrefPhone(activity, mobileNumber)
                val userPin = t.getString("pin_code")
                PreferencesSettings.saveToPrefPinCode(activity, userPin)
                val model = confirmationNumberActivity.model
                model.findClientByPhone(activity)
            } else {
                val login = t!!.getString("login")
                val pinCode = t.getString("pin_code")
                val intent = Intent(activity, PinCodeActivity::class.java)
                intent.putExtra("login", login)
                intent.putExtra("pin_code", pinCode)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // A null code or encodedCode is stored as an empty string.
            PreferencesSettings.saveToPrefPinCode(activity, code.orEmpty())
            PreferencesSettings.saveToPrefEncodedPin(activity, encodedCode.orEmpty())
            val intent = Intent(activity, SplashActivity::class.java)
            intent.putExtra("refreshing", true)
            // CLEAR_TOP together with finishAffinity clears the current task's activities, so
            // SplashActivity starts fresh with the refreshing extra.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            ActivityCompat.finishAffinity(activity)
        }
    }
}
