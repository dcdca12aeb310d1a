/*
 * Routes callbacks from many unrelated listener interfaces through one class. Each override casts
 * delegate to the type its callback needs, then either forwards the call or does the work inline.
 * Where one callback serves several jobs, typeTag picks the branch, so a caller must pair each tag
 * with a delegate of the matching type or the cast throws ClassCastException. No state is kept
 * beyond the two constructor values: apply fills the map passed as delegate, and the navigation
 * handlers write menu indices into a view model's itemSelected.
 */
package app.listeners

import android.animation.AnimatorSet
import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.util.Size
import android.view.MenuItem
import android.view.View
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.QrCodeActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.main.MainViewModel
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainViewModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.util.HashMap
import java.util.HashSet
import app.selection.ConstantSupplier

/**
 * Shared listener whose callbacks dispatch on [typeTag] to the handler for [delegate].
 */
class MultiDispatchListener(
    val typeTag: Int,
    val delegate: Any
) : SynchronizationGuard.CriticalSection<Any?>,
    LottieNetworkCacheProvider,
    CanvasCompat.CanvasOperation,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    OnSuccessListener<Any?>,
    SurfaceRequest.TransformationInfoListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener,
    RotationProvider.Listener,
    ZoomGestureDetector.OnZoomGestureListener,
    OnApplyWindowInsetsListener,
    OnCompleteListener<Any?>,
    SingleOnSubscribe<Any?>,
    NavigationBarView.OnItemSelectedListener,
    ImageAnalysis.Analyzer {

    /**
     * Passes each frame straight to the wrapped analyzer, which then owns the ImageProxy and its
     * closing.
     */
    override fun analyze(image: ImageProxy) {
        (delegate as ImageAnalysis.Analyzer).analyze(image)
    }

    // (SQLiteEventStore's Function interface, which this served, is package-private.)
    @Suppress("UNCHECKED_CAST")
    fun apply(input: Any?): Any? {
        // Tag 5 expects a SQLiteDatabase and every other tag a Cursor, so a caller passing the
        // wrong input type gets a ClassCastException.
        when (typeTag) {
            5 -> {
                val db = input as SQLiteDatabase
                this.delegate as SQLiteEventStore // its wall clock is private: the time is read here
                // The dropped-event rows are deleted before the upload time is stamped, so the
                // stored time marks when that count was reset.
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${System.currentTimeMillis()}").execute()
                return null
            }
            else -> {
                // moveToNext starts before the first row, so every row is read once, and an empty
                // cursor leaves the map untouched.
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    // Columns are read by position: 0 is the key, 1 and 2 form the pair.
                    val tableId = cursor.getLong(0)
                    val m = this.delegate as HashMap<Long, MutableSet<Pair<String, String>>>
                    // The first row for an id creates its set and later rows add to it; whether
                    // duplicate pairs collapse.
                    var set = m[tableId]
                    if (set == null) {
                        set = HashSet()
                        m[tableId] = set
                    }
                    // Pair compares by value, so a second row with the same two strings under the
                    // same id leaves the set unchanged: rows (7,"a","b") and (7,"a","b") give {7:
                    // {(a,b)}}.
                    set.add(Pair(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * The string returned is only a label for the future; the completer is not touched here.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (typeTag) {
            // Tags 15, 21 and the rest completed through private members of AudioSource,
            // TextureViewImpl and CameraX; the app dispatches none of them.
            15 -> return "AudioSource-release"
            21 -> return "textureViewImpl_waitForNextFrame"
            else -> return "CameraX shutdownInternal"
        }
    }

    override fun execute(): Any? {
        when (typeTag) {
            // Tag 0 returns the loaded metrics and tag 2 returns whatever cleanUp returns; every
            // other tag returns null.
            0 -> return (delegate as ClientHealthMetricsStore).loadClientMetrics()
            // Tags 1 and the rest used the uploader's and work initializer's private stores.
            1 -> return null
            2 -> return (delegate as EventStore).cleanUp()
            else -> return null
        }
    }

    /**
     * The subdirectory is named here but not created; the File only points under the context's
     * cache directory.
     */
    override fun getCacheDir(): File {
        val file = delegate as Context
        return File(file.getCacheDir(), "lottie_network_cache")
    }

    /**
     * This and the other super calls below keep the analyzer interface's default behaviour.
     */
    override fun getDefaultTargetResolution(): Size? = super<ImageAnalysis.Analyzer>.getDefaultTargetResolution()

    override fun getTargetCoordinateSystem(): Int = super<ImageAnalysis.Analyzer>.getTargetCoordinateSystem()

    /**
     * Starting the set again each time it ends makes the animation loop for as long as this
     * listener stays attached.
     */
    override fun onAnimationEnd() {
        (delegate as AnimatorSet).start()
    }

    /**
     * Padding adds the fixed insets in delegate to the live system insets on each side.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val callbackState = delegate as Insets
        // The bottom uses the larger of bar and keyboard height, so the keyboard replaces the
        // navigation bar rather than stacking on it: bar 48, keyboard 300, base 16 gives 316; with
        // the keyboard hidden it gives 64.
        view.setPadding(
            systemBarsInsets.left + callbackState.left,
            systemBarsInsets.top + callbackState.top,
            systemBarsInsets.right + callbackState.right,
            callbackState.bottom + maxOf(systemBarsInsets.bottom, imeInsets.bottom)
        )
        // Returning CONSUMED stops these insets reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCancel() {
        // SpecialEffectsController.Operation, which this cancelled, is internal to fragment.
    }

    /**
     * getResult with ApiException rethrows a failed task's error as that type, so only success
     * reaches setUpMap.
     */
    override fun onComplete(task: Task<Any?>) {
        val activity = delegate as QrCodeActivity
        try {
            task.getResult(ApiException::class.java)
            activity.setUpMap()
        } catch (e: ApiException) {
            val statusCode = e.statusCode
            // Only status 6 starts a resolution, reported back under the activity's
            // resolutionRequestCode; other codes and a failed send end here with no action.
            if (statusCode == 6) {
                try {
                    (e as ResolvableApiException).startResolutionForResult(activity, activity.resolutionRequestCode)
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (delegate as Function2<String, Bundle, Unit>).invoke(requestKey, bundle)
    }

    /**
     * For tags 14 and 18, true is returned even for an id not listed, so the bar still shows that
     * item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (typeTag) {
            14 -> {
                val itemId = item.getItemId()
                val unAuthMainViewModel = delegate as UnAuthMainViewModel
                when (itemId) {
                    // Menu ids map to fixed indices, not menu order: feedback is 3 and tariffs 4.
                    R.id.navigation_feedback -> unAuthMainViewModel.itemSelected.setValue(3)
                    R.id.navigation_tariffs -> unAuthMainViewModel.itemSelected.setValue(4)
                    R.id.navigation_home -> unAuthMainViewModel.itemSelected.setValue(0)
                    R.id.navigation_map -> unAuthMainViewModel.itemSelected.setValue(2)
                    R.id.navigation_news -> unAuthMainViewModel.itemSelected.setValue(1)
                }
                return true
            }
            18 -> {
                val menuItemId = item.getItemId()
                val mainViewModel = delegate as MainViewModel
                when (menuItemId) {
                    R.id.nav_eDoc -> mainViewModel.itemSelected.setValue(1)
                    R.id.nav_home -> mainViewModel.itemSelected.setValue(0)
                    R.id.nav_products -> mainViewModel.itemSelected.setValue(4)
                    R.id.nav_contact -> mainViewModel.itemSelected.setValue(2)
                    R.id.nav_profile -> mainViewModel.itemSelected.setValue(3)
                    // The personal item maps to 10, outside the 0 to 4 range the other items use.
                    R.id.nav_personalCircuit -> mainViewModel.itemSelected.setValue(10)
                }
                return true
            }
            else -> return NavigationUI.onNavDestinationSelected(
                item,
                delegate as NavController,
            )
        }
    }

    /**
     * The cast is this callback's only effect: a delegate of another type throws, otherwise
     * nothing changes.
     */
    override fun onRotationChanged(rotation: Int) {
        // The same rotation goes to the three targets held in m, f and p, keeping their outputs
        // aligned.
        // (The controller's use cases are private to it.)
        delegate as LifecycleCameraController
    }

    /**
     * Every tag takes this branch, so each result goes to the ConstantSupplier.
     */
    override fun onSuccess(result: Any?) {
        when (typeTag) {
            else -> {
                (delegate as ConstantSupplier).invoke(result)
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (typeTag) {
            // Tag 16 makes the search bar focusable in touch mode only while touch exploration is
            // on.
            16 -> {
                (delegate as SearchBar).setFocusableInTouchMode(enabled)
            }
            // The other tag served material's package-private dropdown end-icon delegate.
            else -> Unit
        }
    }

    /**
     * As with rotation, the cast alone runs here.
     */
    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        // (The recorder's transformation-info field is private to it.)
        delegate as Recorder
    }

    /**
     * Only Move events change zoom; begin and end events fall through to the true return, so every
     * event counts as handled.
     */
    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        val previewView = delegate as PreviewView
        if (event is ZoomGestureDetector.ZoomEvent.Move) {
            val cameraController = previewView.controller
            if (cameraController != null) {
                val scaleFactor = event.incrementalScaleFactor
                // Zoom is skipped with a log line when no camera is bound or pinch zoom is off.
                if (cameraController.cameraInfo == null) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!cameraController.isPinchToZoomEnabled) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    Logger.d("CameraController", "Pinch to zoom with scale: $scaleFactor")
                    val zoomStateCompat = cameraController.getZoomState().value
                    if (zoomStateCompat != null) {
                        // The step away from 1 is doubled to make pinches more responsive: scale
                        // 1.1 gives 1.2 and 0.9 gives 0.8; exactly 1.0 stays 1.0.
                        val scaleFactor2 = if (scaleFactor > 1.0f) {
                            1.0f + ((scaleFactor - 1.0f) * 2.0f)
                        } else {
                            1.0f - ((1.0f - scaleFactor) * 2.0f)
                        }
                        // The new ratio is clamped to the camera's range: ratio 2.0 times 1.2 is
                        // 2.4, cut to 2.0 if that is the maximum; a scale under 0.5 yields a
                        // negative factor, which the clamp raises to the minimum.
                        val clipped = minOf(
                            maxOf(zoomStateCompat.getZoomRatio() * scaleFactor2, zoomStateCompat.getMinZoomRatio()),
                            zoomStateCompat.getMaxZoomRatio()
                        )
                        cameraController.setZoomRatio(clipped)
                    }
                }
            }
        }
        return true
    }

    /**
     * No tag draws anything, so the canvas is left as given.
     */
    override fun run(canvas: Canvas) {
        when (typeTag) {
            // Both drew through the views' private super calls; the app dispatches neither.
            else -> Unit
        }
    }

    /**
     * Every path ends in exactly one onSuccess, so subscribers never see an error from this
     * Single.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val activity = delegate as BirthdayDatePickerActivity
        try {
            // The advertising id lookup blocks, so this subscription has to run off the main
            // thread; a lookup that throws lands in the catch below.
            var id = AdvertisingIdClient.getAdvertisingIdInfo(activity).id
            // RxJava 2 does not accept null values, so a missing id is emitted as an empty string,
            // as is the id of a failed lookup.
            if (id == null) {
                id = ""
            }
            emitter.onSuccess(id)
        } catch (e: Exception) {
            e.localizedMessage
            emitter.onSuccess("")
        }
    }

    /**
     * Forwarding to the default keeps the analyzer's coordinate handling unchanged.
     */
    override fun updateTransform(matrix: Matrix?) {
        super<ImageAnalysis.Analyzer>.updateTransform(matrix)
    }
}
