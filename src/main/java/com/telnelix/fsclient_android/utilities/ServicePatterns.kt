package com.telnelix.fsclient_android.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import org.json.JSONObject

/**
 * The next screens of the sign-up flow (ConfirmationNumberViewModel): the SMS code screen and the PIN
 * screen (through the code screen's data). The phone number travels on in the "phone" extra of the
 * current screen.
 */
class ServicePatterns(private val context: Context) {

    /**
     * The client was found (by birth date, or by INN when the phone is being changed): confirm the
     * phone number by SMS code, keeping the current screen's phone-change mode.
     */
    fun goToConfirmPhoneNumber(value: String, langCode: String) {
        openCode(langCode, (context as? Activity)?.intent?.getBooleanExtra("changePhone", false) ?: false)
    }

    /** The client was verified: enter the registration code sent by SMS. */
    fun goToCode(inn: String, langCode: String) {
        openCode(langCode, false)
    }

    /**
     * The captcha was passed and the server sent the registration code by SMS: the code screen
     * opens for the phone in place of the captcha screen.
     */
    fun goToHome() {
        openCode("", false)
        (context as? Activity)?.finish()
    }

    /**
     * The password was set: the code screen's own observer of its data (PhoneChangeObserver) goes
     * on with the sent login and code: the PIN screen to sign in, or, for a PIN change, the new
     * PIN stored and the splash.
     */
    fun goToLogin(phoneNumber: String?, json: JSONObject) {
        (context as ConfirmationNumberActivity).model.data.value = json
    }

    private fun openCode(langCode: String, changePhone: Boolean) {
        val intent = Intent(context, ConfirmationNumberActivity::class.java)
        intent.putExtra("phone", (context as? Activity)?.intent?.getStringExtra("phone"))
        intent.putExtra("changePhone", changePhone)
        intent.putExtra("langCode", langCode)
        start(intent)
    }

    private fun start(intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
