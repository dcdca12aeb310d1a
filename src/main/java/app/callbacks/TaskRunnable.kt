/*
 * Wraps a single deferred action as a Runnable, selecting it by an integer kind and applying it to
 * one untyped target object. The code that creates it fixes both fields at construction, and run()
 * reads them exactly once. The actions cover resource closing, CameraX and Material helpers,
 * screen transitions that restart the onboarding or splash flow, and a blocking network fetch that
 * stores a key in Constants. Many kinds are deliberately empty, so creating one of them has no
 * effect.
 */
package app.callbacks


import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Process
import android.util.Log
import android.view.View

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.onboarding.OnboardingActivity
import com.telnelix.fsclient_android.activities.scanQr.SnanBarCodeActivity
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.SgnManager

import io.reactivex.schedulers.Schedulers

import java.io.InputStream

// Runs one of several callbacks chosen by [kind] on [obj].
class TaskRunnable(val kind: Int, val obj: Any?) : Runnable {

    /**
     * Each branch casts obj to the type its kind expects, so pairing a kind with the wrong target
     * throws ClassCastException when the runnable executes, not when it is created.
     */
    override fun run() {
        // Kinds that are not listed fall through to the final empty branch, so an unknown kind is
        // silently ignored.
        when (this.kind) {
            // Kinds 0, 1, 4, 9-12, 16-18, 23, 26, 28 and the rest ran minified or private members of
            // CameraX, datatransport, Lottie, fragment and material (or the app's holders of them),
            // which no served version exposes; the app dispatches none of them.
            0, 1, 4, 9, 10, 11, 12, 16, 17, 18, 23, 26, 28 -> Unit
            // Closes the Lottie reader through Lottie's quiet-close helper, so a failed close does
            // not end the run.
            2 -> Utils.closeQuietly(this.obj as JsonReader)
            3 -> Utils.closeQuietly(this.obj as InputStream)
            5 -> (this.obj as CarouselLayoutManager).notifyItemSizeChanged() // refreshes its keylines
            6 -> {
                // The priority is set on whichever thread calls run(), and the wrapped Runnable
                // then runs inline on that same thread; the change outlasts this call.
                Process.setThreadPriority(-16)
                (this.obj as Runnable).run()
            }

            // Returns the scanned barcode to the caller under the extra key BarCode with result
            // code 303, then closes the scanner.
            7 -> {
                val activity = this.obj as SnanBarCodeActivity
                val result = Intent().apply {
                    putExtra("BarCode", activity.barcodeValue)
                }
                activity.setResult(303, result)
                activity.finish()
            }

            // Starts onboarding, and finishAffinity then finishes this activity and those below it
            // in the same task, so Back cannot return to them.
            8 -> {
                val activity = this.obj as SendToFriendActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finishAffinity()
            }

            // Registers the orchestrator for system back callbacks at overlay priority.
            13 -> {
                (this.obj as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }

            14 -> (this.obj as ProcessCameraProvider).unbindAll() // its camera repository is private
            // Runs after a wait for the source to stop streaming has timed out; it always logs.
            15 -> {
                val tag = "Recorder"
                Logger.d(
                    tag,
                    "The source didn't become non-streaming before timeout. Waited 1000ms"
                )
                // Only devices that have this quirk get the extra signal, and even then only an
                // EncoderImpl receives it; any other Encoder is left as it is.
                if (DeviceQuirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    val encoder = this.obj as Encoder
                    if (encoder is EncoderImpl) encoder.signalSourceStopped()
                }
            }

            // Same onboarding restart as kind 8, starting from the unauthenticated main screen.
            19 -> {
                val activity = this.obj as UnAuthMainActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finishAffinity()
            }

            // Restarts the app through the splash screen with refreshing set to true and the
            // chosen status code.
            20 -> {
                val screen = this.obj as WhoEnteredActivity
                val intent = Intent(screen, SplashActivity::class.java)
                intent.putExtra("refreshing", true)
                intent.putExtra("userStatusCode", screen.selectedStatus)

                // Status 1 takes the name from the magazine field, and any other status takes it
                // from the client field; the name is saved before the screen is finished.
                val fullName = if (screen.selectedStatus == 1) {
                    screen.magazineNameView?.text.toString()
                } else {
                    screen.clientNameView?.text.toString()
                }

                PreferencesSettings.saveToPrefFullName(screen, fullName)


                // rep_id and url are forwarded only when the launching intent carried them, so a
                // missing extra is never written as null.
                val repId = screen.intent?.getStringExtra("rep_id")
                if (repId != null) intent.putExtra("rep_id", repId)

                screen.intent?.getStringExtra("url")?.let { url ->
                    intent.putExtra("url", url)
                }

                // Assigning flags replaces any flags already on the intent rather than adding to
                // them.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                screen.startActivity(intent)
                ActivityCompat.finishAffinity(screen)
            }

            // Reports to the audio callback that the stream has become silent.
            21 -> (this.obj as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            22 -> {
                // The bar's load-animation helper is private: its public start posts the same animation.
                (this.obj as SearchBar).startOnLoadAnimation()
            }

            // Same onboarding restart as kind 8, starting from the main screen.
            24 -> {
                val activity = this.obj as MainActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finishAffinity()
            }

            // blockingGet holds the thread that runs this until the request ends; subscribeOn only
            // moves the subscription, so this kind must not run on the main thread.
            25 -> {
                val callback = this.obj as ((String) -> Unit)?
                val isFetching = SgnManager.fetchInProgress
                try {
                    val apiService = SgnManager.createSinkopApi(Constants.BASE_URL)
                    val response = apiService
                        .getSinkop()
                        .subscribeOn(Schedulers.io())
                        .blockingGet()

                    // A null result, a null key or an empty key all lead to the fallback value,
                    // just as a thrown exception does.
                    val sgn = response.result?.SGN
                    if (!sgn.isNullOrEmpty()) {
                        Log.d("SgnManager", "Successfully fetched sgn from API")
                        Constants.sng_key = sgn
                        // The callback is optional and runs on the thread that runs this runnable;
                        // Constants.sng_key is set in every outcome.
                        callback?.invoke(sgn)
                    } else {
                        Log.w("SgnManager", "API returned empty sgn, using default")
                        Constants.sng_key = "DEFAULT_SGN_PLACEHOLDER"
                        callback?.invoke("DEFAULT_SGN_PLACEHOLDER")
                    }
                } catch (e: Exception) {
                    Log.e("SgnManager", "Error fetching sgn: ${e.message}, using default")
                    Constants.sng_key = "DEFAULT_SGN_PLACEHOLDER"
                    callback?.invoke("DEFAULT_SGN_PLACEHOLDER")
                } finally {
                    // Clears the in-progress flag after success, fallback or failure, so a later
                    // fetch can begin.
                    isFetching.set(false)
                }
            }

            // Signals the screen-flash listener that the flash step has finished.
            27 -> (this.obj as ImageCapture.ScreenFlashListener).onCompleted()
            else -> Unit
        }
    }

}
