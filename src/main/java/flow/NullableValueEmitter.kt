/*
 * Emits the value waiting in the shared reference and then clears it. A null means nothing is
 * waiting, and the NULL marker is emitted as a real null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class NullableValueEmitter (private val ref: Ref.ObjectRef<Any?>, private val collector: FlowCollector<Any?>) {
    suspend fun emit() {
        val value = ref.element ?: return
        ref.element = null
        val value1 = if (value === NULL) null else value

        collector.emit(value1)
    }
}
