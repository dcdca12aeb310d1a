/*
 * Holds the saved reference, collector, result and state of a suspended singleOrNull call across
 * suspension. On resumption it stores the result and sets the top bit of state. It then calls
 * singleOrNull again with a null receiver and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.singleOrNull

internal class SingleOrNullContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null
    var collector: Any? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = state or Int.MIN_VALUE
        // Resumes singleOrNull with this continuation; the flow is restored from the continuation state
        @Suppress("UNCHECKED_CAST")
        val singleOrNullFunction = Flow<Any?>::singleOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?
        return singleOrNullFunction(null, this)
    }
}
