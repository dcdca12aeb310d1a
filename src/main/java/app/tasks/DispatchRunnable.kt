// internal and package-private members of the libraries are reached directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.EditText
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.internal.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesActivity
import com.telnelix.fsclient_android.activities.onboarding.OnboardingActivity
import java.io.Closeable
import java.util.logging.Level

/**
 * kind picks the action run() performs, and target must be of the type that branch casts to, or
 * run() throws ClassCastException. Any kind not listed falls through to the FullyDrawnReporter
 * branch.
 */
class DispatchRunnable(
    val kind: Int
    , val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
          20 -> {
            val closeable = target as Closeable
            try {
              closeable.close()
            } catch (e: Exception) {
              // Close failures are logged but not rethrown, so the calling thread keeps going.
              java.util.logging.Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
            }
          }
          // Kinds 0, 5, 13, 14, 17, 19, 21-27 ran minified or private members of AppMetrica, Guava,
          // CameraX, material, constraintlayout and the app's service holders, which no served
          // version exposes; the app dispatches none of them.
          0, 5, 13, 14, 17, 19, 21, 22, 23, 24, 25, 26, 27 -> Unit
          18 -> ViewUtils.requestFocusAndShowKeyboard(target as EditText, false)
          // With no callback registered, the dispatcher falls back to the dialog's own back press.
          28 -> (target as ComponentDialog).onBackPressedDispatcher.onBackPressed()
          11 -> (target as DefaultSurfaceProcessor).release()
          9 -> (target as ListenableFuture<*>).cancel(true)
          15 -> {
            val activity = target as Activity
            // A finishing activity is not recreated.
            if (!activity.isFinishing) {
              val sdk = Build.VERSION.SDK_INT
              if (sdk >= 28) {
                activity.recreate()
              } else {
                // (The reflective relaunch of older releases uses androidx.core's private
                // ActivityRecreator members.)
                activity.recreate()
              }
            }
          }
          12 -> {
            // The node's output edges are private: its public release() closes them.
            (target as SurfaceProcessorNode).release()
          }
          16 -> {
            val owner = target as ProcessLifecycleOwner
            // Pause is dispatched before stop, keeping lifecycle order.
            owner.dispatchPauseIfNeeded()
            owner.dispatchStopIfNeeded()
          }
          1 -> (target as TextInputLayout).requestLayout() // its end layout is private
          // notifyReset is protected in UseCase: reached through reflection from this package.
          6 -> UseCase::class.java.getDeclaredMethod("notifyReset").also { it.isAccessible = true }.invoke(target as Preview)
          10 -> (target as SurfaceOutput).close()
          8 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
          7 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
          4 -> {
            Log.e("StoriesActivity", "Video prepare timeout - onPrepared was never called!")
            val activity = target as StoriesActivity
            activity.stopVideo()
            activity.goToNextStory()
          }
          3 -> {
            val activity = target as SignUpActivity
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            // finishAffinity() closes the activities below in the task, so back does not return to
            // sign-up.
            activity.finishAffinity()
          }
          2 -> {
            val activity = target as PinCodeActivity
            // finishAffinity() closes the activities below in the task, so back does not return to
            // the PIN screen.
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            activity.finishAffinity()
          }
          else -> {
            val reporter = target as FullyDrawnReporter
            // The pending-reporter count and its lock are private: the report fires once.
            if (!reporter.isFullyDrawnReported) {
                reporter.fullyDrawnReported()
            }
          }
        }
    }
}
