/*
 * Adapts one object, holding a fixed kind and target, to whichever of the implemented callback
 * interfaces a caller registers it under. Each override casts target to the type that callback
 * needs and forwards to it. The target given at construction must therefore match the interface
 * the instance is used as, or the cast throws ClassCastException. Only attachCompleter, the
 * no-argument get() and onComplete branch on kind; every other override ignores it.
 */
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
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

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
    constructor(pipeline: Any?, builder: CaptureConfig.Builder) : this(kind = 25, target = builder)

    override fun apply(input: Any): Any? {
        // (The location query and usage-stats reader these ran are AppMetrica internals.)
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned string serves as the future's debug tag. Among the listed kinds, only 24
        // and 27 complete the future here, with null. Every unlisted kind, such as 22, gets the
        // TorchOn tag.
        return when (kind) {
            // The repository, surfaces, capture tasks and camera control these kinds completed
            // through are internal to CameraX; the app dispatches none of them.
            1 -> "CameraRepository-deinit"
            2 -> "LiveDataObservable fetch"
            // A null target still yields a tag here, because Kotlin's hashCode on a null receiver
            // returns 0.
            3 -> "SettableFuture hashCode: " + target.hashCode()
            4 -> "SurfaceOutputImpl close future complete"
            21 -> "updateSessionConfigAsync"
            23 -> "AePreCapture"
            24 -> {
                completer.set(null)
                "invokePostCaptureFuture"
            }
            25 -> "submitStillCapture"
            26 -> "waitFor3AResult"
            27 -> {
                completer.set(null)
                "EnableTorchInternal"
            }
            else -> "TorchOn"
        }
    }

    /**
     * Every image request gets the same listener instance, the target.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    /**
     * Likewise, every OkHttp call shares the single target listener.
     */
    override fun create(call: Call): okhttp3.EventListener {
        return target as okhttp3.EventListener
    }

    // Moves the preferred size to the front of the supported sizes.
    override fun filter(supportedSizes: List<Size>, rotationDegrees: Int): List<Size> {
        // Copying leaves the caller's list untouched.
        val sizes = ArrayList(supportedSizes)
        val preferred = target as Size
        // For supported [640x480, 1280x720, 1920x1080] and a preferred 1920x1080, the result is
        // [1920x1080, 640x480, 1280x720]. A preferred size not in the list returns an unchanged
        // copy. With duplicates, only the first equal entry moves.
        if (sizes.contains(preferred)) {
            sizes.remove(preferred)
            sizes.add(0, preferred)
        }
        return sizes
    }

    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    /**
     * Kind 10 hands back the target as the attribute. Every other kind throws an IOException whose
     * cause is the target, which must then be an IOException.
     */
    @Throws(IOException::class)
    fun get(): FileAttribute<*> {
        return when (kind) {
            10 -> target as FileAttribute<*>
            else -> throw IOException("Could not find user", target as IOException)
        }
    }

    override fun getMediaFormat(): MediaFormat {
        return target as MediaFormat
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 8 sets up the map once the task succeeds. On an ApiException with status code
            // 6, it tries to start the exception's resolution from the fragment's activity under
            // its resolutionRequestCode.
            8 -> {
                val fragment = target as MapFragment
                try {
                    // getResult rethrows an ApiException failure as itself, which the catch below
                    // handles; the result value itself is unused.
                    task.getResult(ApiException::class.java)
                    fragment.setUpMap()
                } catch (e: ApiException) {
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
                // The remaining kinds bridge the task to the CompletableDeferred in target: a
                // failure completes it exceptionally, a cancellation cancels it, and success
                // completes it with the task's result.
                val exception = task.exception
                @Suppress("UNCHECKED_CAST")
                val deferred = target as CompletableDeferred<Any?>
                // The exception is checked first and cancellation second, because a cancelled task
                // reports no exception. task.result is read last, since it throws for failed or
                // cancelled tasks.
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

    /**
     * Each reported progress value is stored in the view model's progress field and also logged.
     */
    override fun onProgressUpdate(progress: Int) {
        (target as DocDetailViewModel).progress.set(progress)
        Log.d("progress", "" + progress)
    }

    override fun onRefresh() {
        (target as NewsViewModel).loadNews(0)
    }

    /**
     * The cast needs the platform listener, not the androidx one this class implements.
     */
    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    override fun onShow() {
        val activity = target as CreateQuestionActivity
        // Subjects are requested only while none are loaded, so showing the spinner again does not
        // reload them.
        if (activity.viewModel.subjects.value == null) {
            activity.viewModel.loadSubjects()
        }
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onWaitFinished() {
        // (AppMetrica's activation barrier task is internal to it.)
    }

    override fun run(session: SynchronizedCaptureSession) {
        // The session repository and its state callback are package-private in camera2.
    }
}
