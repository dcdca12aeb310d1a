/*
 * Saves an encoded PIN to preferences whenever the observed PFResult changes. A null value is
 * skipped, both mode branches do the same, and a result that is not a String fails the cast.
 */
package app.auth

import androidx.lifecycle.Observer
import com.beautycoder.pflockscreen.security.PFResult
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class PinEncodedObserver(val activity: PinCodeActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as PFResult?
        val activity = activity
        when (mode){
            0 -> {
                if (result != null) {
                    PreferencesSettings.saveToPrefEncodedPin(activity, result.result as String)
                }
            }
            else -> {
                if (result != null) {
                    PreferencesSettings.saveToPrefEncodedPin(activity, result.result as String)
                }
            }
        }
    }
}
