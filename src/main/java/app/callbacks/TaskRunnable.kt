package app.callbacks

import video.ReferenceHolder
import app.callbacks4.RetryState
import futures.FutureListener
import app.listeners.MultiDispatchListener
import animators.AnimatorEndListener
import sheets.SideSheetHolder
import recordings.RecordingHolder
import app.tasks.AudioCallbackHolder
import flash.ScreenFlashCallbackHolder
import cameras.CameraLifecycleKey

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
import androidx.fragment.app.FragmentTransition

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
import com.google.android.material.search.a_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.gms.internal.vision.c_2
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

    override fun run() {
        when (this.kind) {
            0 -> {
                val state = ((this.obj as CaptureRequestTask).holder as CaptureStateHolder).state ?: return
                state.callback.onCaptureStarted()
            }

            1 -> {
                val scheduler = this.obj as WorkInitializer
                scheduler.d.runCriticalSection(MultiDispatchListener(3, scheduler))
            }

            2 -> Utils.closeQuietly(this.obj as JsonReader)
            3 -> Utils.closeQuietly(this.obj as InputStream)
            4 -> {
                val task = this.obj as LottieTask<Any>
                val wrapper = task.d
                // Does nothing while no result wrapper is set.
                if (wrapper != null) {
                    val result = wrapper.value
                    if (result != null) {
                        synchronized(task) {
                            // Listeners are copied under the task's lock before iterating. A
                            // listener that adds or removes listeners during onResult therefore
                            // does not disturb this loop.
                            ArrayList(task.a).forEach { (it as LottieListener<Any>).onResult(result) }
                        }
                    } else {
                        task.a(wrapper.exception)
                    }
                }
            }

            5 -> (this.obj as CarouselLayoutManager).G()
            6 -> {
                // The priority is set on the current thread and stays raised after the wrapped
                // runnable returns.
                Process.setThreadPriority(-16)
                (this.obj as Runnable).run()
            }

            7 -> {
                val activity = this.obj as SnanBarCodeActivity
                val result = Intent().apply {
                    putExtra("BarCode", activity.barcodeValue)
                }
                // The caller must check result code 303 and read the "BarCode" extra.
                activity.setResult(303, result)
                activity.finish()
            }

            8 -> {
                val activity = this.obj as SendToFriendActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                // finishAffinity closes this activity and those below it in the task, so back does
                // not return here.
                activity.finishAffinity()
            }

            9 -> {
                val processor = this.obj as DualSurfaceProcessor
                processor.f = true
                processor.a()
            }

            10 -> ((this.obj as DualSurfaceProcessorNode).d ?: return).values.forEach { (it as SurfaceEdge).close() }
            11 -> {
                val views = this.obj as ArrayList<View>
                // 4 is View.INVISIBLE. The views keep their layout space.
                FragmentTransition.setViewVisibility(views, 4)
            }

            12 -> {
                val temp = this.obj as Fragment
                // Saved state is restored once, then cleared so a second run does not restore it
                // again.
                temp.Z.registryController.performRestore(temp.e)
                temp.e = null
            }

            13 -> {
                (this.obj as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }

            14 -> unbindAndReleaseCameras()
            15 -> {
                val tag = "Recorder"
                Logger.d(
                    tag,
                    "The source didn't become non-streaming before timeout. Waited 1000ms"
                )
                // Only runs on devices that list this quirk, and only for EncoderImpl instances.
                if (DeviceQuirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    val encoder = this.obj as Encoder
                    if (encoder is EncoderImpl) encoder.signalSourceStopped()
                }
            }

            16 -> {
                val state = ((this.obj as c_2).c as RetryState)
                // A stopped state skips the retry. Otherwise the listener runs on the executor
                // taken from the recorder.
                if (!state.stopped) {
                    Logger.d(
                        "Recorder",
                        "Retry setupVideo #" + state.retryCount
                    )
                    val future = state.recorder.r()
                    future.addListener(
                        FutureListener(
                            state,
                            state.surfaceRequest,
                            6,
                            state.timebase
                        ), state.recorder.e
                    )
                }
            }

            17 -> (this.obj as VideoCapture<*>).notifyReset()
            18 -> (this.obj as ReferenceHolder).current.set(null)
            19 -> {
                val activity = this.obj as UnAuthMainActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finishAffinity()
            }

            20 -> {
                val screen = this.obj as WhoEnteredActivity
                val intent = Intent(screen, SplashActivity::class.java)
                intent.putExtra("refreshing", true)
                intent.putExtra("userStatusCode", screen.selectedStatus)

                // Status 1 takes the magazine name, any other status the client name. A null view
                // saves the text "null".
                val fullName = if (screen.selectedStatus == 1) {
                    screen.magazineNameView?.text.toString()
                } else {
                    screen.clientNameView?.text.toString()
                }

                PreferencesSettings.saveToPrefFullName(screen, fullName)


                // rep_id and url are copied only when the launching intent carries them.
                val repId = screen.intent?.getStringExtra("rep_id")
                if (repId != null) intent.putExtra("rep_id", repId)

                screen.intent?.getStringExtra("url")?.let { url ->
                    intent.putExtra("url", url)
                }

                // CLEAR_TOP drops activities above an existing SplashActivity instead of stacking
                // a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                screen.startActivity(intent)
                ActivityCompat.finishAffinity(screen)
            }

            21 -> (this.obj as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            22 -> {
                val bar = this.obj as SearchBar
                val state = bar.f0



                // Load-animation listeners hear the start before any animator is built.
                val watcher = state.a.iterator()
                while (watcher.hasNext()) {
                    val listener = watcher.next() as SearchBar.OnLoadAnimationCallback
                    listener.onAnimationStart()
                }

                val textView = bar.getTextView()
                val logoView = bar.getCenterView()
                val menuItem = ToolbarUtils.getSecondaryActionMenuItemView(bar)
                // The text and menu fades run together, each 250 ms after a 250 ms delay.
                val animatorSet = AnimatorSet().apply { startDelay = 250L }

                val inAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                    interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                    duration = 250L
                }
                animatorSet.play(inAnim)


                if (menuItem != null) {
                    val menuIn = ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(menuItem))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        duration = 250L
                    }
                    animatorSet.play(menuIn)
                }

                animatorSet.addListener(a_2(state))
                state.d = animatorSet

                // Alphas are zeroed before anything starts, so the text and menu do not show at
                // full opacity first.
                textView.alpha = 0f
                menuItem?.alpha = 0f

                // An AnimatableView logo runs its own animation and is handed the text set.
                if (logoView is AnimatableView) {
                    (logoView as AnimatableView).startAnimation(MultiDispatchListener(17, animatorSet))
                } else if (logoView != null) {
                    logoView.alpha = 0f
                    logoView.visibility = View.VISIBLE

                    val logoIn = ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(logoView))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        // With h true the logo fades in from 500 to 750 ms, then fades out from
                        // 1500 to 1750 ms. With h false the fade-in is instant and the fade-out
                        // runs from 750 to 1000 ms.
                        duration = if (state.h) 250L else 0L
                        startDelay = if (state.h) 500L else 0L
                    }

                    val logoOut = ValueAnimator.ofFloat(1f, 0f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(logoView))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        duration = 250L
                        startDelay = 750L
                    }

                    val logoAnimSet = AnimatorSet()
                    logoAnimSet.playSequentially(logoIn, logoOut)
                    state.e = logoAnimSet

                    logoAnimSet.addListener(AnimatorEndListener(1, logoView, animatorSet))
                    logoAnimSet.start()
                } else {
                    // Without a logo view the text set starts at once.
                    animatorSet.start()
                }
            }

            23 -> {
                val side = this.obj as SideSheetHolder
                // Cleared first so settleTo can post this holder again.
                side.isPosted = false
                val behavior = side.sheetBehavior as SideSheetBehavior<*>
                val helper = behavior.j
                // Once settling has ended or no helper exists, the target state is applied only
                // when h is 2. Otherwise settling is posted again.
                if (helper == null || !helper.continueSettling(true)) {
                    if (behavior.h != 2) {
                        return
                    }
                    behavior.a(side.targetState)
                } else {
                    side.settleTo(side.targetState)
                }
            }

            24 -> {
                val activity = this.obj as MainActivity
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finishAffinity()
            }

            25 -> {
                val callback = this.obj as ((String) -> Unit)?
                val isFetching = SgnManager.fetchInProgress
                // blockingGet blocks the calling thread despite subscribeOn, so this must not run
                // on the main thread.
                try {
                    val apiService = SgnManager.createSinkopApi(Constants.BASE_URL)
                    val response = apiService
                        .getSinkop()
                        .subscribeOn(Schedulers.io())
                        .blockingGet()

                    val sgn = response.result?.SGN
                    // An empty value is handled like a missing one. Both store the placeholder and
                    // pass it to the callback.
                    if (!sgn.isNullOrEmpty()) {
                        Log.d("SgnManager", "Successfully fetched sgn from API")
                        Constants.sng_key = sgn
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
                    // Clears the in-progress flag on every path, including failures, so a later
                    // fetch can start.
                    isFetching.set(false)
                }
            }

            26 -> {
                val holder = this.obj as RecordingHolder
                val controller = holder.controller
                // The current recording is cleared only when the removed one is that same
                // instance.
                val recording = controller.r.remove(holder) as Recording?
                if (recording != null && controller.q === recording) {
                    controller.q = null
                }
            }

            27 -> (this.obj as ImageCapture.ScreenFlashListener).onCompleted()
            28 -> (this.obj as ScreenFlashCallbackHolder).complete()
            else -> (this.obj as AudioCallbackHolder).setActive(true)
        }
    }

    private fun unbindAndReleaseCameras() {
        val provider = this.obj as ProcessCameraProvider
        // All use cases are unbound before the cameras are unregistered.
        provider.unbindAll()
        val repository = provider.e
        synchronized(repository.lock) {
            // Keys are copied first because unregister changes the map during the loop. The whole
            // pass holds the repository lock.
            val iterator = HashSet(repository.cameraMap.keys).iterator()
            while (iterator.hasNext()) {
                val key = iterator.next() as CameraLifecycleKey
                repository.unregister(key.owner)
            }
        }
    }
}
