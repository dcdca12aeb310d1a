package app.callbacks5

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.ErrorActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings

/**
 * The error screen's buttons: kind 0 drops the saved data and starts the app over, kind 1 quits.
 */
class ErrorClickListener(private val activity: ErrorActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            PreferencesSettings.deleteAllPref(activity)
            activity.startActivity(
                Intent().setClassName(activity, "com.telnelix.fsclient_android.activities.SplashActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        activity.finishAffinity()
    }
}
