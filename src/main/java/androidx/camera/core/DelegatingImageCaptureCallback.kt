/*
 * Forwards each image-capture event to the callback currently held in callbackRef. Once that
 * reference is set to null, as ClearCallbackOnErrorLambda does, events are dropped. The atomic
 * reference makes a clear from another thread visible to later forwarding.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

class DelegatingImageCaptureCallback(
    delegate: ImageCapture.OnImageCapturedCallback
) : ImageCapture.OnImageCapturedCallback() {

    val callbackRef =
        AtomicReference<ImageCapture.OnImageCapturedCallback>(delegate)

    override fun onCaptureStarted() {
        callbackRef.get()?.onCaptureStarted()
    }

    override fun onCaptureProcessProgressed(progress: Int) {
        callbackRef.get()
            ?.onCaptureProcessProgressed(progress)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        callbackRef.get()
            ?.onPostviewBitmapAvailable(bitmap)
    }

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        callbackRef.get()?.onCaptureSuccess(imageProxy)
    }

    override fun onError(exception: ImageCaptureException) {
        callbackRef.get()?.onError(exception)
    }
}
