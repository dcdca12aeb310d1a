package app.auth

import android.app.DatePickerDialog
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import java.util.Calendar

/**
 * Kind 0 shows the phone-code sheet, kind 1 closes the screen, kind 2 opens the birth-date picker
 * on the date the view model holds.
 */
class SignUpObserver(private val activity: SignUpActivity, private val kind: Int) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (kind) {
            0 -> activity.phoneCodePickerFragment.show(activity.supportFragmentManager, null)
            1 -> activity.finish()
            else -> {
                val date = activity.viewModel.dateAndTime
                DatePickerDialog(
                    activity,
                    activity.callback,
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }
}
