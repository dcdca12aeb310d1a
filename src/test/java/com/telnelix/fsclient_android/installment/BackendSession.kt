package com.telnelix.fsclient_android.installment

import android.content.Context
import com.telnelix.fsclient_android.apiClient.RequestApi
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/** Signs a phone in through the app's sign-in API: returns (session token, client id). */
fun signIn(phone: String): Pair<String, Long> {
    val api = RequestApi.createRetrofit()
    api.loginAction(null, "send_code", JSONObject().put("login", phone)).blockingGet()
    api.loginAction(null, "update_pass", JSONObject().put("login", phone)
        .put("pin_code", BackendServer.lastCode(phone)).put("password", "pin-md5")).blockingGet()
    val account = api.login(phone, "pin-md5", "", "android", "9.0", "uuid-1").blockingGet().session!!.account
    return account.sessionToken!! to account.mclId!!
}

/** The app's saved settings, as SplashActivity and the screens read them. */
fun savedSettings() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_pref", Context.MODE_PRIVATE)

/** The row that the list's own adapter builds and binds for a position (placeholder layouts set no layout manager). */
fun rowView(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

/** Runs the main looper's clock (the app's delayed tasks) until the activity starts another screen, for at most 20 s of it. */
fun nextScreen(activity: android.app.Activity): android.content.Intent? {
    repeat(200) {
        org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.let { return it }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return null
}

/** Runs the main looper until the condition holds, for at most about 10 s. */
fun waitFor(condition: () -> Boolean) {
    var waited = 0
    while (!condition() && waited++ < 200) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Every view of the given type in the tree under [view], in layout order. */
fun <T : android.view.View> viewsOf(view: android.view.View, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view)!!)
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it), type) }
    else -> emptyList()
}

/** The buttons of a screen, in layout order. */
fun buttons(view: android.view.View): List<android.widget.Button> = viewsOf(view, android.widget.Button::class.java)

/** The texts (buttons included) of a screen, in layout order. */
fun texts(view: android.view.View): List<android.widget.TextView> = viewsOf(view, android.widget.TextView::class.java)

/** The rows that a list lays out on its screen with room to show (a height above zero), after the screen's layout pass. */
fun shownRows(list: androidx.recyclerview.widget.RecyclerView): Int {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 && it.width > 0 }
    return rows.zipWithNext().count { (a, b) -> b.top >= a.bottom || b.left >= a.right } + (if (rows.isEmpty()) 0 else 1)
}
