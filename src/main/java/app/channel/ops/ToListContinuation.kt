/*
 * Suspends until the channel closes, returning all received elements in order.
 */
package app.channel.ops

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toList

internal suspend fun <E> ReceiveChannel<E>.toListContinuation(): List<E> {
    return toList()
}
