/*
 * Clears callbackRef of the DelegatingCaptureCallback in ref on every call, ignoring the
 * throwable. It throws UninitializedPropertyAccessException while ref holds nothing.
 */
package androidx.camera.core

import kotlin.jvm.internal.Ref

class ClearCallbackOnErrorLambdaB(
    val ref: Ref.ObjectRef<DelegatingCaptureCallback>
) : Function1<Throwable?, Unit> {

    override fun invoke(p: Throwable?) {
        val delegatingCallback = (ref.element as DelegatingCaptureCallback?)
            ?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")
        delegatingCallback.callbackRef.set(null)
    }
}
