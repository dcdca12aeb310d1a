/*
 * Holds the suspended state of BitmapFactoryDecoder.decode as a hand-built continuation. The
 * file-level suppression lets it reach internal members. When resumed, it stores the result, flags
 * label, and starts decode again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.decode

import coil.decode.BitmapFactoryDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore

internal class DecodeContinuation(
    val decoder: BitmapFactoryDecoder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    var data: Any? = null

    var semaphore: Semaphore? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val decoder: BitmapFactoryDecoder = this.decoder
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        // Re-enter the suspended decode with this continuation
        return (decoder::decode).startCoroutineUninterceptedOrReturn(this)
    }
}
