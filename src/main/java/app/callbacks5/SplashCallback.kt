/*
 * Drives the splash screen's startup steps, with the constructor's branch number picking the step
 * invoke performs. Branch 5 starts a chain that reads the common reference version, stores it
 * through branch 0 and subscribes branches 1 and 2 to the flatMapped result; both of those
 * schedule SplashDelayedTask 4 after five seconds. Branch 6 stores a common reference, checks its
 * picture list and then either schedules a SplashDelayedTask or starts a verify check. That
 * check's success goes to branch 3, which opens UnAuthMainActivity, and its failure goes to branch
 * 4.
 */
package app.callbacks5

import android.content.Intent
import android.os.Handler
import app.callbacks2.ActionHandler
import app.home.ActionConsumer
import app.rx.RxFunctionAdapter
import app.selection.ConstantSupplier
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CommonRef
import com.telnelix.fsclient_android.entities.Verify
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashCallback(
    private val activity: SplashActivity,
    private val branch: Int,
) : (Any?) -> Any? {
    /**
     * Only branch 0 returns a meaningful value, the result of saving the version; every other
     * branch falls through to return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {

            0 -> {
                val version = p1 as Int
                return PreferencesSettings.saveToPrefCommonRefVer(activity, version)
            }

            1 -> {
                val apiResponseData = p1 as ApiResponseData<*, *>
                val commonRef = apiResponseData.result as CommonRef?
                commonRef?.COMMON_REF_JSON?.let {
                    PreferencesSettings.saveToPrefCommonRef(activity, it)
                }
                // The no-argument Handler posts to the calling thread's looper, and branch 5
                // observes results on the main thread, so this task runs there.
                Handler().postDelayed(SplashDelayedTask(activity, 4), 5000)
            }

            2 -> {
                val error = p1 as Throwable
                // A failed request schedules the same delayed task as a success; the Throwable
                // itself is unused.
                Handler().postDelayed(SplashDelayedTask(activity, 4), 5000)
            }

            3 -> {
                val apiResponseData = p1 as ApiResponseData<*, *>
                val intent = Intent(activity, UnAuthMainActivity::class.java)

                val getIntent = activity.intent
                // The "url" extra the splash screen was launched with is passed on to the next
                // activity unchanged.
                getIntent?.getStringExtra("url")?.let {
                    intent.putExtra("url", it)
                }

                val verify = apiResponseData.result as Verify?
                verify?.PANEL_TITLE?.let {
                    intent.putExtra("title", it)
                }

                verify?.PANEL_TEXT?.let {
                    intent.putExtra("message", it)
                }

                verify?.CAN_BIOMETRY_SIGN?.let {
                    // CAN_BIOMETRY_SIGN is read as a number and saved as a boolean that is true
                    // only when it equals 1, so 0 or 2 both store false.
                    PreferencesSettings.saveToPrefCanChangePhoneNumber(activity, it.toInt() == 1)
                }

                verify?.INN?.let {
                    PreferencesSettings.saveToPrefINN(activity, it)
                }

                verify?.CARD_ID?.let {
                    // A card is saved only when CARD_ID is present, and a missing CARD_PAN is
                    // stored as an empty string.
                    PreferencesSettings.saveCardFromVerify(activity, it.toInt(), verify?.CARD_PAN ?: "")
                }
                activity.startActivity(intent)
                // finishAffinity closes the splash activity together with the activities below it
                // in the task, leaving the new activity as the only screen.
                activity.finishAffinity()
            }

            4 -> {
                val error = p1 as Throwable
                errorConverter(activity, error)
            }

            5 -> {
                // Locale codes are mapped before the request: a device language of "ky" is sent as
                // "kg" and "kk" as "kz", and any other code passes through unchanged.
                val lang = if (LocaleManager.getLocale(activity.resources).language == "ky") {
                    "kg"
                } else if (LocaleManager.getLocale(activity.resources).language == "kk") {
                    "kz"
                } else {
                    LocaleManager.getLocale(activity.resources).language
                }
                activity.disposable = activity.requestApiLazy.value
                    .getCommonRefVersion()
                    .map(RxFunctionAdapter<Int>(2, ConstantSupplier(12)))
                    .map(RxFunctionAdapter<Boolean>(3, SplashCallback(activity, 0)))
                    .flatMap(RxFunctionAdapter<SingleSource<Any>>(4, ActionHandler(9, activity, lang)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        ActionConsumer(21, SplashCallback(activity, 1)),
                        ActionConsumer(22, SplashCallback(activity, 2)),
                    )
            }

            6 -> {
                val apiResponseData = p1 as ApiResponseData<*, *>
                val commonRef = apiResponseData.result as CommonRef?
                commonRef?.COMMON_REF_JSON?.let {
                    PreferencesSettings.saveToPrefCommonRef(activity, it)
                }
                val token = PreferencesSettings.getToken(activity) ?: ""
                val pictureList = PreferencesSettings.getCommonRef(activity)?.picture_list
                // A missing or empty picture list clears all preferences and schedules task 1; a
                // list in which at least one picture_url is empty also clears them but schedules
                // task 3.
                if (pictureList == null || pictureList.isEmpty()) {
                    PreferencesSettings.deleteAllPref(activity)
                    Handler().postDelayed(SplashDelayedTask(activity, 1), 5000)
                } else if (pictureList.find { it.picture_url.isEmpty() } != null) {
                    PreferencesSettings.deleteAllPref(activity)
                    Handler().postDelayed(SplashDelayedTask(activity, 3), 5000)
                } else if (activity.intent?.getStringExtra("title").isNullOrEmpty() && Constants.BASE_URL == "https://kg.server.example:7087" && token.isNotEmpty()) {
                    val mcId = PreferencesSettings.getMcId(activity)
                    val authToken = PreferencesSettings.getToken(activity)
                    if (Constants.BASE_URL == "https://kg.server.example:7087") {
                        activity.disposable = activity.requestApiLazy.value
                            .VERIFY_CHECK(mcId, authToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ActionConsumer(25, SplashCallback(activity, 3)),
                                ActionConsumer(26, SplashCallback(activity, 4)),
                            )
                    }
                } else {
                    Handler().postDelayed(SplashDelayedTask(activity, 2), 5000)
                }
            }

            else -> {
                val error = p1 as Throwable
                errorConverter(activity, error)
            }

        }
        return Unit
    }
}
