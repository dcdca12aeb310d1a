package app.auth.birthday

import android.app.DatePickerDialog
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.network.errors.DialogClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import java.util.Calendar

/**
 * The birth-date screen's events: 0 date picker, 1 back, 2 error, 3 ask to confirm the date,
 * 4 signed in (the PIN screen signs in with the login), 5 no login (back to the start).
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
                activity.startActivity(Intent(activity, PinCodeActivity::class.java).putExtra("login", model.login))
                activity.finish()
            }
            else -> {
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
        }
    }
}
