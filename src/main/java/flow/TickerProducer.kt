/*
 * Sends Unit into the producer's channel after initialDelay and then once every period, looping
 * until the producer is cancelled.
 */
package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class TickerProducer(private val initialDelay: Long, private val period: Long) {
    suspend fun ProducerScope<Unit>.produce() {
        delay(initialDelay)
        while (true) {
            channel.send(Unit)
            delay(period)
        }
    }
}
