/*
 * Acts as a factory that builds a ConfirmationNumberViewModel. It combines the stored BD
 * preference, a language code taken from the current locale, a string resource, the two flags it
 * was given and the activity itself.
 */
package app.args

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ViewModelProvider2(
    private val confirmationNumberActivity: ConfirmationNumberActivity,
    private val changePhone: Boolean,
    private val isLogin: Boolean
) : Function0<ConfirmationNumberViewModel> {
    override fun invoke(): ConfirmationNumberViewModel {
        // A missing BD preference becomes an empty string, so the view model always gets a
        // non-null value.
        val bd: String = PreferencesSettings.getBD(confirmationNumberActivity) ?: ""
        // Converts the locale language, so ky becomes kg and kk becomes kz, while any other code,
        // such as en, passes through unchanged.
        val lang: String = if (LocaleManager.getLocale(confirmationNumberActivity.resources).language == "ky") "kg" else {
            if (LocaleManager.getLocale(confirmationNumberActivity.resources).language == "kk") "kz" else LocaleManager.getLocale(confirmationNumberActivity.resources).language
        }
        val aboutNotification: String =
            confirmationNumberActivity.getString(R.string.about_notification)
        return ConfirmationNumberViewModel(
            bd,
            lang,
            changePhone,
            aboutNotification,
            isLogin,
            confirmationNumberActivity
        )
    }
}
