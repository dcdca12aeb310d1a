/*
 * Runs action on every element until closure, cancelling the channel afterwards, even on failure.
 */
package app.channel.ops

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun <E> ReceiveChannel<E>.consumeEachContinuation(action: (value: E) -> Unit) {
    consumeEach {
        action(it)
    }
}
