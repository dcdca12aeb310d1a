/*
 * Decides where the app goes at startup from the stored base URL and the launching Intent. With no
 * base URL anywhere it clears preferences and schedules a delayed task. Otherwise it calls
 * getCommonRef for a refreshingNotAuth start, or sends the user status for a refreshing start. On
 * a normal start it either schedules a delayed task when no code is stored or opens PIN entry or
 * the main screen with the push extras copied over. Network results go to ActionConsumer wrappers
 * around SplashCallback, and the single pending subscription is kept so onDestroy can dispose it.
 */
package com.telnelix.fsclient_android.activities

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.callbacks5.SplashCallback
import app.callbacks5.SplashDelayedTask
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import app.callbacks2.ActionHandler
import app.home.ActionConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashActivity : BaseActivity() {

    companion object {
        const val NONE = 0
    }

    /**
     * Created only on first access, so branches that send no request never build a RequestApi.
     */
    val requestApiLazy: Lazy<RequestApi> = lazy {
        RequestApi()
    }
    /**
     * Kept so onDestroy can dispose the pending request.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val url = PreferencesSettings.getBaseURL(this)
        if (!url.isNullOrEmpty())
            // A stored non-empty URL overrides what Constants.BASE_URL already holds; otherwise
            // that value is left as it is.
            Constants.BASE_URL = url
        // Reached only when neither preferences nor Constants supply a URL: all preferences are
        // wiped, and after 5000 ms SplashDelayedTask runs with code 0.
        if (Constants.BASE_URL.isEmpty()) {
            PreferencesSettings.deleteAllPref(this)
            Handler().postDelayed(SplashDelayedTask(this, 0), 5000)
        } else {
            // Writes the resolved URL back so the lookups further down and later launches find it.
            PreferencesSettings.saveBaseURL(this, Constants.BASE_URL)
            val refreshingNotAuth = intent.getBooleanExtra("refreshingNotAuth", false)
            if (refreshingNotAuth) {
                // subscribeOn acts on the source wherever it appears in the chain, so the request
                // still runs on the io scheduler and its results arrive on the main thread.
                disposable = requestApiLazy.value.getCommonRef(
                    "guest-static-session-token",
                    LocaleManager.getLocale(resources).language
                        .let {
                            // Maps the locale's language code to the form sent with the request:
                            // ky becomes kg, kk becomes kz, and any other code, such as ru, is
                            // sent unchanged.
                            when (it) {
                                "ky" ->
                                    "kg"
                                "kk" ->
                                    "kz"
                                else ->
                                    it
                            }
                        }
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        ActionConsumer(27, SplashCallback(this, 6)),
                        ActionConsumer(28, SplashCallback(this, 7))
                    )
            } else {
                val refreshing = intent.getBooleanExtra("refreshing", false)
                if (refreshing) {
                    // Missing values fall back to status 0, mcId 0L and an empty token, and are
                    // sent as they are.
                    val untCode = intent.getIntExtra("userStatusCode", 0)
                    val mcId = PreferencesSettings.getMcId(this) ?: 0L
                    val token = PreferencesSettings.getToken(this) ?: ""
                    val callback = SplashCallback(this, 5)
                    // Success goes to ActionConsumer 23 with the callback, and errors go to
                    // ActionConsumer 24 through an ActionHandler with code 10 that wraps the same
                    // callback.
                    disposable = requestApiLazy.value.sendUserStatus(token, mcId, untCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ActionConsumer(23, callback),
                            ActionConsumer(24, ActionHandler(10, callback, this))
                        )
                } else {
                    val urlBase = PreferencesSettings.getBaseURL(this)
                    if (urlBase.isNullOrEmpty()) {
                        PreferencesSettings.deleteAllPref(this)
                        Handler().postDelayed(SplashDelayedTask(this, 5), 5000)
                    } else {
                        PreferencesSettings.getBaseURL(this)?.let { Constants.BASE_URL = it }
                        // With no stored code, PIN entry is not opened; instead SplashDelayedTask
                        // runs with code 6 after 5000 ms.
                        if (PreferencesSettings.getCode(this).isNullOrEmpty())
                            Handler().postDelayed(SplashDelayedTask(this, 6), 5000)
                        else {
                            // PIN entry is the default target, and only the task check below can
                            // replace it.
                            var intent = Intent(this, PinCodeActivity::class.java)
                            // A push with rep_id goes straight to the main screen when it is already running
                            try {
                                val manager = getSystemService(Context.ACTIVITY_SERVICE) as (ActivityManager)
                                // Looks at up to 10 tasks; on recent Android versions
                                // getRunningTasks returns only the caller's own tasks, which is
                                // enough to find one rooted at MainActivity.
                                val runningTaskInfo = manager.getRunningTasks(10)
                                if (runningTaskInfo != null) {
                                    for (f in runningTaskInfo) {
                                        // The target becomes MainActivity only when a task is
                                        // rooted at MainActivity and the launching Intent carries
                                        // rep_id; later iterations cannot switch it back.
                                        if (f.baseActivity?.className == MainActivity::class.java.name
                                            && this.intent.hasExtra("rep_id")
                                        ) {
                                            intent = Intent(this, MainActivity::class.java)
                                        }
                                    }
                                }
                            } catch (e: Exception) {}
                            // rep_id, eds_id and url are copied onto whichever Intent was chosen,
                            // each only when present, so the next screen can act on the push.
                            this.intent?.getStringExtra("rep_id")?.let {
                                intent.putExtra("rep_id", it)
                            }
                            this.intent?.getStringExtra("eds_id")?.let {
                                intent.putExtra("eds_id", it)
                            }
                            this.intent?.getStringExtra("url")?.let {
                                intent.putExtra("url", it)
                            }
                            startActivity(intent)
                            // Closes this activity and any below it in the same task, so back does
                            // not return to the splash.
                            finishAffinity()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing at destroy drops a request still in flight, and its consumers then never run.
        disposable?.dispose()
    }
}
