/*
 * Runs a debounce loop in which each pending value picks its own timeout. Upstream values come
 * from a rendezvous producer, and the newest pending value sits in a shared holder. Each round
 * races a timeout on that value against the next upstream receive, until the holder reaches DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import androidx.lifecycle.n_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
private suspend inline fun <T> CoroutineScope.debounceFlowLambda(
    crossinline timeoutSelector: (T) -> Long,
    flow: Flow<T>,
    collector: FlowCollector<T>,
) {
    // Latest pending value; NULL stands for a null upstream value
    val values = Ref.ObjectRef<Any?>()

    produce<T>(capacity = 0) {
        flow.collect(n_2(this, 1))
    }.let { upstream ->
        while (values.element !== DONE) {
            // Reset each round; it stays 0 when nothing is pending, and then no timeout clause is
            // registered.
            val timeoutMs = Ref.LongRef()

            values.element?.let { element ->
                @Suppress("UNCHECKED_CAST")
                timeoutMs.element = timeoutSelector((if (element === NULL) null else element) as T)

                // A negative timeout throws IllegalArgumentException and ends the loop.
                require(timeoutMs.element >= 0) { "Debounce timeout should not be negative" }

                // A zero timeout emits the value immediately and clears the holder, so select
                // waits only for upstream.
                if (timeoutMs.element == 0L) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (values.element === NULL) null else values.element) as T)

                    values.element = null
                }
            }

            select<Unit> {
                values.element?.run {
                    onTimeout(timeoutMs.element, DebounceTimeoutLambda(null, values, collector))
                }

                upstream.onReceiveCatching(DebounceReceiveLambda(null, values, collector))
            }
        }
    }
}
