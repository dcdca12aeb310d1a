/*
 * Wraps sending elem as a block; nothing is sent until it runs.
 */
package app.channel.ops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal fun <E> SendChannel<E>.sendLambda(elem: E): suspend CoroutineScope.() -> Unit = {
    send(elem)
}
