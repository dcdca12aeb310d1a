/*
 * Sets up process-wide state when the application starts: the saved locale is applied to the base
 * context and again on every configuration change, AppMetrica is activated, and the shared
 * Constants.clientDeviceInfo list is filled with device attributes. The stored UUID, model, total
 * RAM, emulator flag and app count are added synchronously in onCreate. The fingerprint device id
 * and the advertising id arrive through callbacks, so they may be appended after onCreate returns
 * and their position in the list is not fixed. The install referrer connection runs alongside and
 * only reports an analytics event.
 */
package com.telnelix.fsclient_android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.SgnManager
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MolbulakApp : Application() {

    /**
     * Kept as a property so the listener below can read installReferrer and end the connection; it
     * is assigned in onCreate before startConnection, so it is set before any callback uses it.
     */
    lateinit var referrerClient: InstallReferrerClient

    override fun attachBaseContext(base: Context) {
        // The context returned by LocaleManager.setLocale becomes the application's base context,
        // so resources resolved through it follow whatever locale that call applies.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs on each configuration change the system delivers, so the locale is applied again
        // every time.
        LocaleManager.setLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        val config = AppMetricaConfig
            .newConfigBuilder("00000000-0000-0000-0000-000000000000")
            // No key of the app's own is present: the SDK gets a well-formed empty one and sends
            // nothing.
            .withDataSendingEnabled(false)
            .build()

        // Activation comes before the referrer listener is registered, so the later reportEvent
        // call reaches an activated AppMetrica.
        AppMetrica.activate(this, config)

        // Started here and not awaited; onCreate carries on at once.
        SgnManager.fetchSgnAsync()
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only the OK response is handled; any other response code is ignored and no event
                // is reported.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer
                            // Both timestamps are seconds since the epoch and go into the event
                            // map as Long values, while the instant flag is turned into a String.
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val appInstallTime = response.installBeginTimestampSeconds
                            val instantExperienceLaunched = response.googlePlayInstantParam
                            AppMetrica.reportEvent(
                                "referrer_details", mapOf(
                                    "referrerUrl" to referrerUrl,
                                    "referrerClickTime" to referrerClickTime,
                                    "appInstallTime" to appInstallTime,
                                    "instantExperienceLaunched" to instantExperienceLaunched.toString()
                                )
                            )
                            // Ended only after the details have been read and reported.
                            referrerClient.endConnection()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
        // saveUUID is called only when no non-empty UUID is stored, so later launches reuse the
        // stored value under andr_guid.
        if (PreferencesSettings.getUUID(this).isNullOrEmpty())
            PreferencesSettings.saveUUID(this)
        // If no UUID can be read, an empty string is added instead of null.
        Constants.clientDeviceInfo.add(
            "andr_guid" to (PreferencesSettings.getUUID(this) ?: "")
        )
        val fingerprinter = FingerprinterFactory.create(this)
        // The device id is delivered to this callback, so the device entry is appended whenever
        // the library finishes, possibly after the entries below.
        fingerprinter.getDeviceId(Fingerprinter.Version.V_5) {
            Constants.clientDeviceInfo.add("device" to it.deviceId)
        }

        // getAdvertisingIdInfo blocks and cannot run on the main thread, so it runs on the io
        // scheduler and the entry is added back on the main thread.
        Observable.fromCallable {
            AdvertisingIdClient
                .getAdvertisingIdInfo(this)
                .id
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null id is skipped, so no andr_ad_id entry is added in that case.
                    it?.let {
                        Constants.clientDeviceInfo.add("andr_ad_id" to it)
                    }
                },
                {
                    // On failure the exception's text is stored under the same andr_ad_id key, so
                    // the entry holds an error description instead of an id.
                    it?.let { e ->
                        Constants.clientDeviceInfo.add("andr_ad_id" to e.toString())
                    }
                }
            )
        val manufacturer = Build.MANUFACTURER
        Constants.clientDeviceInfo.add("andr_model_name" to Build.MODEL)
        val actManager = getSystemService(Context.ACTIVITY_SERVICE) as (ActivityManager)
        val memInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills memInfo in place; totalMem is in bytes, so a 4 GiB device reports
        // 4294967296.
        actManager.getMemoryInfo(memInfo)
        val totalRAM = memInfo.totalMem
        Constants.clientDeviceInfo.add("andr_total_ram" to totalRAM.toString())
        // Because && binds tighter than ||, the first test needs both BRAND and DEVICE to start
        // with generic; each of the remaining checks is enough on its own.
        val isEmulator = Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || manufacturer.contains("Genymotion")
                || Build.PRODUCT.contains("sdk_google")
                || Build.PRODUCT.contains("google_sdk")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("sdk_x86")
                || Build.PRODUCT.contains("sdk_gphone64_arm64")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("emulator")

        // Sent as the string 1 or 0, not true or false.
        Constants.clientDeviceInfo.add("andr_is_emul" to (if (isEmulator) 1 else 0).toString())
        // The number of installed applications is reported in tens
        val appCount = packageManager.getInstalledApplications(0).size.floorDiv(10)
        // With 137 installed applications, floorDiv(10) gives 13, so the string 13 is sent.
        Constants.clientDeviceInfo.add("andr_app_count" to appCount.toString())
    }

    companion object
}
