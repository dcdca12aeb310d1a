/*
 * Same as consumeEachContinuation: an explicit loop inside consume, which cancels the channel on
 * exit.
 */
package app.channel.ops

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal suspend fun <E> ReceiveChannel<E>.forEachContinuation(action: (value: E) -> Unit) {
    consume {
        for (element in this) {
            action(element)
        }
    }
}
