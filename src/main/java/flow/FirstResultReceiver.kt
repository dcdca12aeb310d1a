/*
 * Writes the outcome of one channel receive into a shared reference. A received value is stored as
 * is. A channel closed without a cause is cancelled and gets the DONE marker, and a closed channel
 * with a cause rethrows that cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE

class FirstResultReceiver(private val ref: Ref.ObjectRef<Any?>, private val channel: ReceiveChannel<Any?>) {
    fun receive(value: ChannelResult<Any?>) {
        if (!value.isFailure) {
            ref.element = value.getOrNull()
        }
        if (value.isFailure) {
            val exception = value.exceptionOrNull()
            if (exception == null) {
                channel.cancel(ChildCancelledException())
                ref.element = DONE
            } else {
                throw exception
            }
        }
    }
}
