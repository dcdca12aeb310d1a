/*
 * Clears the delegate of the DelegatingImageCaptureCallback held in ref, so that callback forwards
 * no further events. The throwable is ignored, and an unset ref throws
 * UninitializedPropertyAccessException.
 */
package androidx.camera.core

import kotlin.jvm.internal.Ref

class ClearCallbackOnErrorLambda(
    val ref: Ref.ObjectRef<DelegatingImageCaptureCallback>
) : Function1<Throwable?, Unit> {

    override fun invoke(p: Throwable?) {
        val delegatingCallback =
            (ref.element as DelegatingImageCaptureCallback?)
                ?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")
        delegatingCallback.callbackRef.set(null as ImageCapture.OnImageCapturedCallback?)
    }
}
