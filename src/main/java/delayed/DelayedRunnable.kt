package delayed

import android.app.Activity
import android.content.Intent

/**
 * The (kind, screen) delayed task. Kind 18: the payment screen found no saved server, so the app
 * starts over from its first screen.
 */
class DelayedRunnable(val kind: Int, private val activity: Activity) : Runnable {

    override fun run() {
        activity.startActivity(
            Intent().setClassName(activity, "com.telnelix.fsclient_android.activities.SplashActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
