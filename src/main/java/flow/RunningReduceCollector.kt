@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Folds every emitted value into [accumulator]; the first value is stored as is.
 */
class RunningReduceCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (acc: T, T) -> T,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The accumulator must start as NULL, which marks that nothing has arrived yet, so the
        // first value is stored without calling operation.
        accumulator.element = when (accumulator.element) {
            NULL -> value
            else -> operation(accumulator.element as T, value)
        }
    }
}
