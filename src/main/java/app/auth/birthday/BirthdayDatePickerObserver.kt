package app.auth.birthday

import android.app.DatePickerDialog
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import app.network.errors.DialogClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import java.util.Calendar

/**
 * The birth-date screen's events: 0 date picker, 1 back, 2 error, 3 ask to confirm the date,
 * 4 signed in (the session is saved, the splash goes on to the main screen), 5 no login (back to
 * the start).
 */
class BirthdayDatePickerObserver(private val activity: BirthdayDatePickerActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val model = activity.model
        model.progressBarVisibility.set(false)
        when (kind) {
            0 -> DatePickerDialog(
                activity,
                activity.callback,
                model.dateAndTime.get(Calendar.YEAR),
                model.dateAndTime.get(Calendar.MONTH),
                model.dateAndTime.get(Calendar.DAY_OF_MONTH)
            ).show()
            1 -> activity.finish()
            2 -> activity.errorConverter(value as Throwable)
            3 -> AlertDialog.Builder(activity)
                .setTitle(R.string.alert_title)
                .setMessage(R.string.birth_date_confirm_message)
                .setPositiveButton(R.string.yes, DialogClickListener(4, activity))
                .setNegativeButton(R.string.no, null)
                .show()
            4 -> {
                // Signed in by the view model's login(): the session, PIN and login are saved as
                // PinCodeActivity.handleAuthResponse saves them, and the splash refreshes into the
                // main screen as PinCodeActivity.openSplashScreen leaves it.
                model.mcId?.let { PreferencesSettings.saveToPrefMcId(activity, it) }
                model.cId?.takeIf { it > 0 }?.let { PreferencesSettings.saveToPrefCId(activity, it) }
                model.token?.let { PreferencesSettings.saveToPrefToken(activity, it) }
                model.fullName?.let { PreferencesSettings.saveToPrefFullName(activity, it) }
                model.password?.let { PreferencesSettings.saveToPrefPinCode(activity, it) }
                model.login?.let { PreferencesSettings.saveToPrefLogin(activity, it) }
                activity.startActivity(Intent(activity, SplashActivity::class.java).putExtra("refreshing", true)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                ActivityCompat.finishAffinity(activity)
            }
            else -> {
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
        }
    }
}
