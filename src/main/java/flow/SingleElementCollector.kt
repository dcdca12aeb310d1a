@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Stores the only emitted value in [holder] and fails on a second one.
 */
class SingleElementCollector<T>(private val holder: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The holder must start as NULL; any other content, even null, counts as an earlier
        // element and makes this throw.
        if (holder.element !== NULL) throw IllegalArgumentException("Flow has more than one element")
        holder.element = value
    }
}
