/*
 * Collects the flow and feeds the running accumulator and each element through operation; an empty
 * flow returns initial.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

suspend fun <T, R> Flow<T>.fold(initial: R, operation: suspend (acc: R, value: T) -> R): R {
    val ref = Ref.ObjectRef<R>()
    ref.element = initial
    collect { value ->
        ref.element = operation(ref.element, value)
    }
    return ref.element
}
