package com.telnelix.fsclient_android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import java.time.Duration

/**
 * Starts the app as Android does, with Robolectric as the host and the backend stand-in on
 * 127.0.0.1 as its server: the saved base-URL setting points at the stand-in, the manifest's
 * launcher activity opens, the main looper and the app's delayed tasks run, and each screen that
 * the app opens by itself is followed. Used by StartApp (the README's start command) and
 * StartTest.
 */
object AppStart {

    class Screen(val activity: Activity, val lines: List<String>)

    /** Rounds of 500 ms (main-looper time) without a new screen before the run stops. */
    private const val QUIET_ROUNDS = 30

    fun run(maxScreens: Int, out: (String) -> Unit): List<Screen> {
        val backend = BackendServer.start(0)
        try {
            // Robolectric has created the manifest's application (MolbulakApp) by now.
            val app: Application = RuntimeEnvironment.getApplication()
            // Android runs Firebase's init provider (in the manifest) before the app; Robolectric
            // runs no providers, so the host does it here.
            FirebaseApp.initializeApp(app)
            app.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).edit()
                .putString("base_url", backend.baseUrl()).commit()
            out("app ${app.javaClass.name}, server ${backend.baseUrl()}")
            val screens = mutableListOf<Screen>()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            var previous: ActivityController<out Activity>? = null
            while (intent != null && screens.size < maxScreens) {
                previous?.let { leave(it) }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val controller = Robolectric.buildActivity(cls, intent).setup()
                intent = waitForNextScreen(app)
                val screen = Screen(controller.get(), describe(controller.get()))
                screens.add(screen)
                out("== ${cls.name}")
                screen.lines.forEach { out("   $it") }
                previous = controller
            }
            return screens
        } finally {
            backend.stop()
        }
    }

    /**
     * Runs the main looper (and so the posted and delayed tasks) while the requests on background
     * threads finish, until the app starts another activity or stays quiet.
     */
    private fun waitForNextScreen(app: Application): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(QUIET_ROUNDS) {
            looper.idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            looper.idle()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** As Android does when another activity comes to the front. */
    private fun leave(controller: ActivityController<out Activity>) {
        controller.pause().stop()
        if (controller.get().isFinishing) controller.destroy()
    }

    private fun describe(activity: Activity): List<String> {
        val lines = mutableListOf<String>()
        activity.window?.decorView?.let { collect(it, lines) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity === activity }?.window?.decorView?.let {
            lines.add("dialog:")
            collect(it, lines)
        }
        return lines
    }

    private fun collect(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is EditText -> lines.add("field \"${view.text}\"" + (view.hint?.let { " (hint \"$it\")" } ?: ""))
            is CompoundButton -> lines.add("${view.javaClass.simpleName} \"${view.text}\" ${if (view.isChecked) "on" else "off"}")
            is TextView -> if (view.text.isNotBlank()) {
                val kind = if (view.isClickable) "button" else "text"
                lines.add("$kind \"${view.text.toString().replace('\n', ' ')}\"")
            }
            is RecyclerView -> lines.add("list of ${view.adapter?.itemCount ?: 0} items")
            is WebView -> (shadowOf(view).lastLoadDataWithBaseURL?.data ?: shadowOf(view).lastLoadedUrl)?.let {
                lines.add("page \"${it.replace(Regex("(?s)<style>.*?</style>|<[^>]+>"), "").replace('\n', ' ').trim()}\"")
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
    }
}
