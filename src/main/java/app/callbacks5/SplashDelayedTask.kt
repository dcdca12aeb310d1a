package app.callbacks5

import android.content.Intent
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity

/**
 * The splash screen's delayed step. Kinds 0 and 5 run with no base URL, 1 and 3 after a broken
 * reference wiped the settings: all four ask for the country (which saves the base URL). Kind 2
 * opens the guest home, 4 the main screen after a refresh, and 6 (no PIN stored) starts the
 * splash again on the guest path.
 */
class SplashDelayedTask(private val activity: SplashActivity, private val kind: Int) : Runnable {

    override fun run() {
        // The screen may have been left while the task waited.
        if (activity.isFinishing || activity.isDestroyed) return
        when (kind) {
            2 -> open(Intent(activity, UnAuthMainActivity::class.java), "title", "message", "url")
            4 -> open(Intent(activity, MainActivity::class.java), "rep_id", "eds_id", "url")
            6 -> {
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putExtra("refreshingNotAuth", true)
                open(intent, "title", "message", "url")
            }
            else -> activity.launchSelectCountryActivity()
        }
    }

    /**
     * Forwards the named string extras of the splash intent and closes the splash.
     */
    private fun open(intent: Intent, vararg extras: String) {
        for (name in extras) {
            activity.intent?.getStringExtra(name)?.let { intent.putExtra(name, it) }
        }
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
