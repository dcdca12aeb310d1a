/*
 * Suspends for one element or closure, reports which, then cancels the channel.
 */
package app.channel.ops

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal suspend fun <E> ReceiveChannel<E>.anyContinuation(): Boolean {
    return consume {
        iterator().hasNext()
    }
}
