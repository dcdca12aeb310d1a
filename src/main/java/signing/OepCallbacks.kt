package signing

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter

/**
 * The signature password screen's callbacks: 0 stores the password, 1 tells that the two entries
 * differ, 2 clears the PIN field, 3 closes the screen, 4 shows an error.
 */
class OepCallbacks(private val activity: CreateOepActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> PreferencesSettings.saveOepPasswordPlain(activity, p1 as String)
            1 -> if (p1 == true) activity.toast(activity.getString(R.string.description_create_password))
            2 -> if (p1 == true) activity.binding.pinView.setText("")
            3 -> if (p1 == true) activity.finish()
            else -> (p1 as Throwable?)?.let { errorConverter(activity, it) }
        }
    }
}
