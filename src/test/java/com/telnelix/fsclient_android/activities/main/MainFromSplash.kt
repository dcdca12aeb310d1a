package com.telnelix.fsclient_android.activities.main

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A signed-in client (token and id saved as the PIN screen saves them) against the backend stand-in. */
fun signedIn(phone: String = "996700123456"): BackendSession = BackendSession(phone).signIn()

/** Runs the splash the way the PIN screen leaves it ("refreshing") and opens the screen it starts. */
fun mainFromSplash(): MainActivity = mainScreenFromSplash().get()

/** As [mainFromSplash], giving the screen's controller, which can make it again as a rotation does. */
fun mainScreenFromSplash(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(app, SplashActivity::class.java).putExtra("refreshing", true)).setup().get()
    var next: Intent? = null
    repeat(400) {
        if (next == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
    }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup()
}

/** The tab fragment that the main screen shows. */
fun MainActivity.shownTab(): Fragment? {
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentById(R.id.container)
}

/** The dialog fragment shown last in a fragment manager, or null. */
fun androidx.fragment.app.FragmentManager.shownDialog(): DialogFragment? {
    shadowOf(Looper.getMainLooper()).idle()
    return fragments.filterIsInstance<DialogFragment>().lastOrNull()
}

/** The buttons of a view tree, in layout order. */
fun android.view.View.buttons(): List<android.widget.Button> = when (this) {
    is android.widget.Button -> listOf(this)
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
    else -> emptyList()
}

/** Every view of a screen's tree, the root first; list rows (children of a RecyclerView) left out. */
fun android.view.View.views(): List<android.view.View> = listOf(this) + when (this) {
    is androidx.recyclerview.widget.RecyclerView -> emptyList()
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).views() }
    else -> emptyList()
}
