/*
 * Bundles several unrelated Runnable jobs behind one class. The constructor's taskType picks a
 * branch, which casts target and payload to the types that branch needs, so a mismatched pair
 * throws ClassCastException when run. The branches cover marking a camera use case inactive,
 * reporting a session surface error, releasing deferrable surfaces, handing an Intent to a
 * messaging object, and running a blocking image download into a TaskCompletionSource. The
 * remaining branch binds the front camera to the selfie activity.
 */
package app.selfie.tasks

import android.content.Intent
import android.util.Log

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.SessionConfig
import androidx.camera.lifecycle.ProcessCameraProvider

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.ImageDownload
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity

// Runs one of several deferred jobs, selected by taskType, on the given target and payload
class SelfieCameraTask(private val taskType:Int, private val target:Any, private val payload:Any?):Runnable
{
    override fun run() {
        when(taskType)
        {
            0-> {
                target as androidx.camera.camera2.internal.b_2
                payload as String
                target.f("Use case $payload INACTIVE", null)
                target.a.setUseCaseInactive(payload)
                target.x()
            }
            1-> {
                // Reports to the listener that the given session config needs its surface reset.
                target as SessionConfig.ErrorListener
                payload as SessionConfig
                target.onError(
                    payload,
                    SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                )
            }
            2-> {
                target as Camera2CameraControlImpl
                payload as androidx.camera.camera2.internal.c_2
                target.h(payload)
            }
            3-> {
                target as androidx.camera.camera2.internal.l
                payload as DeferrableSurface?
                DeferrableSurfaces.decrementAll(target.f)
                // Target's surfaces are released first; a null payload surface is then simply
                // skipped.
                payload?.decrementUseCount()
            }
            4-> {
                target as com.google.firebase.messaging.b_2
                payload as Intent
                target.a(payload)
            }
            5-> {
                payload as TaskCompletionSource<Any>
                target as ImageDownload
                // The download runs on the calling thread. An Exception goes to the task instead
                // of escaping run, so waiters on the task get a failure rather than no result.
                try {
                    payload.setResult(target.blockingDownload())
                }
                catch (e:Exception)
                {
                    payload.setException(e)
                }
            }
            else-> {
                payload as SelfieCameraActivity
                target as ListenableFuture<*>
                // get blocks until the future completes and throws if the future failed. The cast
                // needs the future to hold a ProcessCameraProvider.
                val cameraProvider: ProcessCameraProvider = target.get() as ProcessCameraProvider

                val preview:Preview = Preview.Builder()
                    .build()
                preview.setSurfaceProvider(payload.binding.viewFinder.surfaceProvider)

                // Stored on the activity, which is also the lifecycle owner passed to
                // bindToLifecycle below.
                payload.imageCapture = ImageCapture.Builder()
                    .build()

                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                try {
                    // Unbinding first means the new preview and capture replace earlier bindings
                    // rather than adding to them.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(payload, cameraSelector, preview, payload.imageCapture)
                } catch (exc: java.lang.Exception) {
                    // Binding failures are only logged, which leaves imageCapture assigned but not
                    // bound to a camera.
                    Log.e("CameraXGFG", "Use case binding failed", exc)
                }
            }
        }
    }
}
