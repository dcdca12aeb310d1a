package androidx.camera.core

import android.app.usage.UsageStatsManager
import android.content.IntentSender
import android.hardware.camera2.CameraCharacteristics
import android.location.LocationManager
import android.media.MediaFormat
import android.os.SystemClock
import android.util.Log
import android.util.Size
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl
import androidx.camera.camera2.internal.ThreeAResultListener
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.SettableSurface
import androidx.camera.core.processing.SurfaceOutputImpl
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.encoder.EncoderDispatchRunnable
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import capture.AePreCaptureTask
import capture.CaptureSessionImpl
import capture.CompleterCaptureCallback
import capture.PostCaptureTask
import capture.ScreenFlashTask
import capture.StillCapturePipeline
import capture.TorchOnTask
import coil.EventListener
import coil.request.ImageRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionActivity
import com.telnelix.fsclient_android.activities.map.MapFragment
import com.telnelix.fsclient_android.activities.news.NewsViewModel
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody
import com.telnelix.fsclient_android.widget.EditTextSpinner
import dispatch.DispatchRunnable
import fileio.AttributeSupplier
import fileio.OwnerAttribute
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.ActivationBarrierTask
import io.appmetrica.analytics.impl.UsageStatsReader
import io.appmetrica.analytics.impl.UsageStatsRequest
import io.appmetrica.analytics.location.impl.LocationQuery
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.internal.Util

/**
 * Forwards callbacks to [target]; where one interface serves several targets, [kind]
 * selects the behaviour.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : ResolutionFilter,
    CallbackToFutureAdapter.Resolver<Any?>,
    OutputConfig,
    SharedElementCallback.OnSharedElementsReadyListener,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    AttributeSupplier,
    PRRequestBody.FileUploaderCallback,
    SwipeRefreshLayout.OnRefreshListener,
    ActivationBarrierCallback,
    EditTextSpinner.OnShowListener,
    EventListener.Factory,
    okhttp3.EventListener.Factory,
    CameraCharacteristicsProvider,
    ForceCloseCaptureSession.OnConfigured {

    // The pipeline is not kept; the still capture is submitted through the builder.
    @Suppress("UNUSED_PARAMETER")
    constructor(pipeline: StillCapturePipeline, builder: CaptureConfig.Builder) : this(25, builder)

    /**
     * kind 9 runs a location query and every other kind reads usage stats; a target or input of
     * the wrong type throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            9 -> LocationQuery.execute(target as LocationQuery, input as LocationManager)
            else -> UsageStatsReader.read(target as UsageStatsRequest, input as UsageStatsManager)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Each branch returns a label describing the future. Only kinds 24 and 27 complete it
        // here; the other branches hand the completer to something that finishes it later.
        return when (kind) {
            1 -> {
                val repository = target as CameraRepository
                synchronized(repository.camerasLock) {
                    repository.deinitCompleter = completer
                    "CameraRepository-deinit"
                }
            }
            2 -> {
                val observable = target as LiveDataObservable<*>
                // The completer is finished by the runnable on the main thread, not here; the
                // timestamp only makes the label distinct per fetch.
                CameraXExecutors.mainThreadExecutor().execute(DispatchRunnable(14, observable, completer))
                observable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            3 -> {
                val surface = target as SettableSurface
                surface.completer = completer
                "SettableFuture hashCode: " + surface.hashCode()
            }
            4 -> {
                (target as SurfaceOutputImpl).closeFutureCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            21 -> {
                val cameraControl = target as Camera2CameraControlImpl
                val task = EncoderDispatchRunnable(27, cameraControl, completer)
                cameraControl.executor.execute(task)
                "updateSessionConfigAsync"
            }
            23 -> {
                val task = target as AePreCaptureTask
                task.cameraControl.focusMeteringControl.triggerAePrecapture(completer)
                task.callback.onAePrecaptureStarted()
                "AePreCapture"
            }
            24 -> {
                (target as PostCaptureTask).pipeline.captureHelper.invokePostCapture()
                // The post-capture step runs synchronously, so the future completes at once with
                // null.
                completer.set(null)
                "invokePostCaptureFuture"
            }
            25 -> {
                // Completion is left to this capture callback, which holds the completer.
                val callback = CompleterCaptureCallback(completer)
                (target as CaptureConfig.Builder).addCameraCaptureCallback(callback)
                "submitStillCapture"
            }
            26 -> {
                (target as ThreeAResultListener).completer = completer
                "waitFor3AResult"
            }
            27 -> {
                val task = target as ScreenFlashTask
                // Both paths complete with null; the torch is switched on only when the workaround
                // asks for it, and completion does not wait for the torch.
                if (!task.useFlashModeTorchFor3aUpdate.shouldUseFlashModeTorch()) {
                    completer.set(null)
                } else {
                    Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    task.cameraControl.enableTorchInternal(true)
                    completer.set(null)
                }
                "EnableTorchInternal"
            }
            else -> {
                (target as TorchOnTask).cameraControl.torchControl.enableTorchInternal(completer, true)
                "TorchOn"
            }
        }
    }

    /**
     * Every request gets the same listener held in target.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    override fun create(call: Call): okhttp3.EventListener {
        // One okhttp listener instance serves every call.
        return Util.eventListenerFor(target as okhttp3.EventListener, call)
    }

    // Moves the preferred size to the front of the supported sizes.
    override fun filter(supportedSizes: List<Size>, rotationDegrees: Int): List<Size> {
        // Works on a copy so supportedSizes is untouched; rotationDegrees is ignored. Example: [A,
        // B, C] with preferred C gives [C, A, B]; without C the order is kept.
        val sizes = ArrayList(supportedSizes)
        val preferred = target as Size
        if (sizes.contains(preferred)) {
            sizes.remove(preferred)
            sizes.add(0, preferred)
        }
        return sizes
    }

    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    @Throws(IOException::class)
    override fun get(): FileAttribute<*> {
        return when (kind) {
            // kind 10 returns the owner attribute; any other kind throws, with the IOException
            // held in target as cause.
            10 -> target as OwnerAttribute
            else -> throw IOException("Could not find user", target as IOException)
        }
    }

    override fun getMediaFormat(): MediaFormat {
        return target as MediaFormat
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            8 -> {
                val fragment = target as MapFragment
                try {
                    // getResult rethrows a failure as ApiException, so setUpMap runs only on
                    // success.
                    task.getResult(ApiException::class.java)
                    fragment.setUpMap()
                } catch (e: ApiException) {
                    // Only status 6 starts a resolution, and the cast assumes that exception is
                    // resolvable; other failures are dropped.
                    if (e.statusCode == 6) {
                        try {
                            (e as ResolvableApiException).startResolutionForResult(
                                fragment.requireActivity(),
                                fragment.resolutionRequestCode
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                            // The resolution could not be started; nothing else to do.
                        }
                    }
                }
            }
            else -> {
                val exception = task.exception
                @Suppress("UNCHECKED_CAST")
                val deferred = target as CompletableDeferred<Any?>
                // A recorded exception wins; cancellation is checked next, and task.result is read
                // only when the task neither failed nor was cancelled.
                if (exception == null) {
                    if (task.isCanceled) {
                        deferred.cancel()
                    } else {
                        deferred.complete(task.result)
                    }
                } else {
                    deferred.completeExceptionally(exception)
                }
            }
        }
    }

    override fun onProgressUpdate(progress: Int) {
        (target as DocDetailViewModel).uploadProgress.set(progress)
        Log.d("progress", "" + progress)
    }

    override fun onRefresh() {
        (target as NewsViewModel).loadNews(0)
    }

    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    override fun onShow() {
        val activity = target as CreateQuestionActivity
        // Subjects are fetched on each show until they have been loaded once.
        if (!activity.subjectsLoaded) {
            activity.viewModel.getSubjects()
        }
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onWaitFinished() {
        ActivationBarrierTask.onBarrierPassed(target as ActivationBarrierTask)
    }

    override fun run(session: SynchronizedCaptureSession) {
        val captureSession: SynchronizedCaptureSessionBaseImpl = target as CaptureSessionImpl
        // Fails before the repository is touched if there is no state callback.
        Objects.requireNonNull(captureSession.stateCallback)
        val repository = captureSession.repository
        // Both sets change under one lock, so a reader holding it never sees the session in both
        // or in neither.
        synchronized(repository.lock) {
            repository.createdSessions.add(captureSession)
            repository.creatingSessions.remove(captureSession)
        }
        // Finish closing every session that was registered before this one.
        val sessions = repository.getCaptureSessions()
        // Stops at this session, so later ones stay open. Example: [A, B, this, C] finishes
        // closing A and B only.
        for (index in 0 until sessions.size) {
            val other = sessions[index] as SynchronizedCaptureSession
            if (other === captureSession) {
                break
            }
            other.finishClose()
        }
        // Forwarded only after earlier sessions were told to finish closing.
        captureSession.stateCallback.onConfigured(session)
    }
}
