/*
 * A hand-built coroutine continuation for `traceAsync` that keeps the suspended call's state in
 * public fields. `invokeSuspend` saves the resumed result, flags the state, and calls `traceAsync`
 * again through a stored function reference, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.trace

import androidx.tracing.traceAsync
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TraceAsyncContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    @JvmField
    var traceName: String? = null
    @JvmField
    var traceCookie = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var resumeState: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in `Int.MIN_VALUE` sets only the top bit and leaves the lower state bits as they
        // were.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        // Re-enters traceAsync with this continuation so it resumes from the saved state
        @Suppress("UNCHECKED_CAST")
        return (traceAsyncReference as (String?, Int, Any?, Continuation<Any?>) -> Any?)(null, 0, null, this)
    }
}

/**
 * Typed as a suspend function reference, so it can be cast to the plain four-argument form that
 * takes the continuation last.
 */
private val traceAsyncReference: suspend (String, Int, suspend () -> Any?) -> Any? = ::traceAsync
