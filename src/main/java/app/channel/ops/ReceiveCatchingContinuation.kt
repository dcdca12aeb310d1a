@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel.ops

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

// BufferedChannel is internal to kotlinx.coroutines, hence the suppressed visibility checks.
internal suspend fun <E> BufferedChannel<E>.receiveCatchingOnNoWaiterContinuation(): ChannelResult<E> {
    // Returns a ChannelResult instead of throwing when the channel is closed or failed.
    return receiveCatching()
}
