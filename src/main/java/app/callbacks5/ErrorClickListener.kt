package app.callbacks5

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.ErrorActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings

/**
 * The two buttons of ErrorActivity. Kind 0 resets the app's data (everything but the server
 * choice) and starts again from the launcher (splash); any other kind quits the app.
 */
class ErrorClickListener(private val activity: ErrorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                PreferencesSettings.deleteAllPrefElseBaseUrl(activity)
                // The launcher entry is the splash screen.
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                    activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                activity.finishAffinity()
            }
            else -> activity.finishAffinity()
        }
    }
}
