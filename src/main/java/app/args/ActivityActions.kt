/*
 * Runs one of several callbacks on a ConfirmationNumberActivity, picked by the integer action
 * fixed when the object is built. Each invoke casts its single argument to the type that action
 * expects, then updates the activity's model or pin view, opens a dialog, or navigates away.
 */
package app.args

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.utilities.errorConverterInfoDialog
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ActivityActions(private val activity: ConfirmationNumberActivity, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        // Each action expects its own argument type: 0 a String, 1 an Int, 2 a Boolean, 3 and 4 a
        // nullable String, 5 a Boolean, and 6 uses none. A mismatched argument makes the cast
        // throw.
        when (action) {
            //textChanged
            0 -> {
                val s = o as String
                activity.model.textChanged(s, activity)
            }
            1 -> {
                 val p = o as Int
                 activity.binding.firstPinView.setItemCount(p)

            }
            2 -> {
                 val p = o as Boolean
                 activity.binding.firstPinView.setText("")

            }
            3 -> {
                val s = o as String?
                activity.model.deviceId = s ?: ""
            }
            4 -> {
                val u = o as String?
                activity.showInfoDialog(u, activity.getString(R.string.alert_title))
            }
            // The saved phone and pin code fall back to empty strings and are passed as the login
            // and pin_code extras. Finishing afterwards keeps this screen off the back stack.
            5 -> {
                val j = o as Boolean
                val phone: String = PreferencesSettings.getPhone(activity) ?: ""
                val code: String = PreferencesSettings.getPinCode(activity) ?: ""
                val intent = Intent(activity, PinCodeActivity::class.java)
                intent.putExtra("login", phone)
                intent.putExtra("pin_code", code)
                activity.startActivity(intent)
                activity.finish()
            }
            6 -> {
                activity.finish()
            }
            else -> {
                // Any action number not matched above, such as 7 or -1, is treated as an error and
                // must come with a Throwable.
                val e: Throwable = o as Throwable
                errorConverterInfoDialog(activity, e)
            }
        }
    }
}
