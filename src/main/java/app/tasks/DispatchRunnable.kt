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
import androidx.camera.core.D_2
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.internal.encoder.r_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.f_2
import androidx.core.app.g_2
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.PendingRunnable
import errors.ErrorReporter
import runnables.PairDispatchRunnable
import service.ServiceBinding
import com.google.android.material.internal.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.e1_2
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesActivity
import com.telnelix.fsclient_android.activities.onboarding.OnboardingActivity
import io.appmetrica.analytics.impl.h2_2
import io.appmetrica.analytics.impl.m1_2
import io.appmetrica.analytics.impl.p0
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

    private fun clearPendingImage() {
        val imageHolder = target as D_2
        // All reads and writes happen under imageHolder.u. v is cleared before e(image), so the
        // same image is never handed on twice.
        synchronized(imageHolder.u) {
            imageHolder.w = null
            val image = imageHolder.v
            if (image != null) {
                imageHolder.v = null
                imageHolder.e(image)
            }
        }
    }

    override fun run() {
        when (kind) {
          20 -> {
            val closeable = target as Closeable
            try {
              closeable.close()
            } catch (e: Exception) {
              ErrorReporter.handleCaught(e)
              // Close failures are reported and logged but not rethrown, so the calling thread
              // keeps going.
              ClosingFuture.d.a().log(Level.WARNING, "thrown by close()", e)
            }
          }
          22 -> (target as io.appmetrica.analytics.impl.e_2).a()
          13 -> (target as r_2).b()
          23 -> h2_2.a(target as h2_2)
          27 -> {
            val holder = target as PendingRunnable
            val runnable = holder.runnable
            if (runnable != null) {
              runnable.run()
              // The field is cleared only after run() returns normally. If run() throws, the
              // runnable stays set.
              holder.runnable = null
            }
          }
          18 -> ViewUtils.requestFocusAndShowKeyboard(target as EditText?, false)
          26 -> (target as p0).q()
          25 -> (target as m1_2).e()
          24 -> m1_2.a(target as Array<Any?>)
          28 -> ComponentDialog.a(target as ComponentDialog)
          11 -> {
            val processor = target as DefaultSurfaceProcessor
            processor.j = true
            processor.a()
          }
          21 -> {
            val task = target as e1_2
            try {
              Uninterruptibles.getUninterruptibly(task.d)
            } catch (e: Throwable) {
              // only the completion of the awaited future matters, not its outcome
            }
            // This runs whether the awaited future succeeded, failed or was cancelled.
            task.b.execute()
          }
          5 -> clearPendingImage()
          9 -> (target as ListenableFuture<*>).cancel(true)
          15 -> {
            val activity = target as Activity
            // A finishing activity is not recreated.
            if (!activity.isFinishing) {
              val sdk = Build.VERSION.SDK_INT
              if (sdk >= 28) {
                activity.recreate()
              } else {
                // on older releases the relaunch goes through the activity thread by reflection;
                // any failure falls back to a plain recreate()
                val isApi26Or27 = sdk == 26 || sdk == 27
                val relaunchMethod = g_2.f
                // On 26 and 27 the reflective relaunch method is required. Both paths also need
                // g_2.e or g_2.d. Otherwise the plain recreate() below is used.
                if ((!isApi26Or27 || relaunchMethod != null) && (g_2.e != null || g_2.d != null)) {
                  try {
                    val token = g_2.c.get(activity)
                    if (token != null) {
                      val activityThread = g_2.b.get(activity)
                      if (activityThread != null) {
                        val application = activity.application
                        val callbacks = f_2(activity)
                        application.registerActivityLifecycleCallbacks(callbacks)
                        val handler = g_2.g
                        // The callbacks are registered before the relaunch, so they are in place
                        // when it happens.
                        handler.post(PairDispatchRunnable(7, callbacks, token))
                        try {
                          if (isApi26Or27) {
                            // The argument count and order must match the signature of the method
                            // held in g_2.f.
                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                          } else {
                            activity.recreate()
                          }
                        } finally {
                          // This is posted in finally, so the callbacks are removed from the
                          // application even when the relaunch throws.
                          handler.post(PairDispatchRunnable(8, application, callbacks))
                        }
                        // Returning here skips the fallback recreate(), so the activity is not
                        // recreated twice.
                        return
                      }
                    }
                  } catch (e: Throwable) {
                    // handled by the plain recreate() below
                  }
                }
                activity.recreate()
              }
            }
          }
          12 -> {
            val edges = (target as SurfaceProcessorNode).c
            if (edges != null) {
              for (edge in edges.values) {
                (edge as SurfaceEdge).close()
              }
            }
          }
          0 -> {
            val host = target as ActionSheetHost
            val popupShowing = host.autoCompleteView.isPopupShowing
            host.onPopupShowingChanged(popupShowing)
            // The field still holds the previous state while onPopupShowingChanged runs.
            host.popupShowing = popupShowing
          }
          16 -> {
            val owner = target as ProcessLifecycleOwner
            // Pause is dispatched before stop, keeping lifecycle order.
            owner.dispatchPauseIfNeeded()
            owner.dispatchStopIfNeeded()
          }
          1 -> (target as TextInputLayout).d.requestLayout()
          6 -> (target as Preview).notifyReset()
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
          14 -> {
            val carousel = target as Carousel
            carousel.i.setTransitionDuration(carousel.v)
            if (carousel.u < carousel.h) {
              carousel.i.transitionToState(carousel.n, carousel.v)
            } else {
              carousel.i.transitionToState(carousel.o, carousel.v)
            }
          }
          19 -> {
            val delegate = target as com.google.common.util.concurrent.e_2
            val service = delegate.q as AbstractExecutionThreadService
            try {
              service.startUp()
              delegate.notifyStarted()
              // run() is skipped when the service stopped being running after notifyStarted, and
              // shutdown follows directly.
              if (delegate.isRunning) {
                try {
                  service.run()
                } catch (e: Throwable) {
                  ErrorReporter.handleCaught(e)
                  try {
                    // A failure in shutDown() is only logged, so notifyFailed still receives the
                    // original cause from run().
                    service.shutDown()
                  } catch (e1: Exception) {
                    ErrorReporter.handleCaught(e1)
                    AbstractExecutionThreadService.b.a()
                      .log(Level.WARNING, "Error while attempting to shut down the service after failure.", e1)
                  }
                  delegate.notifyFailed(e)
                  return
                }
              }
              service.shutDown()
              delegate.notifyStopped()
            } catch (e: Throwable) {
              ErrorReporter.handleCaught(e)
              delegate.notifyFailed(e)
            }
          }
          17 -> {
            val binding = target as ServiceBinding
            // A second unbind throws. The flag is cleared before unbindService, so it stays false
            // even if that call throws.
            if (!binding.bound) {
              throw IllegalStateException("bindService must be called before unbind")
            }
            binding.bound = false
            binding.context.unbindService(binding)
          }
          else -> {
            val reporter = target as FullyDrawnReporter
            synchronized(reporter.c) {
              reporter.e = false
              // The report fires only when d is zero and f is false. e is reset either way.
              if (reporter.d == 0 && !reporter.f) {
                reporter.b.invoke()
                reporter.fullyDrawnReported()
              }
            }
          }
        }
    }
}
