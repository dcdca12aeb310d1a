/*
 * Turns a Java Stream into a Flow that can be collected once. An atomic flag rejects a second
 * `collect`, and each element is emitted in order on the collector's coroutine. The stream is
 * closed whether collection finishes, fails or is cancelled.
 */
package stream.flow

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamAsFlow<T : Any?>(val stream: Stream<T>) : Flow<T> {
    // Updated reflectively through consumedUpdater
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // Only the first caller moves the flag from 0 to 1; every later or concurrent caller
        // fails.
        if (!consumedUpdater.compareAndSet(
                this, 0, 1
            )
        ) throw IllegalStateException("Stream.consumeAsFlow can be collected only once")
        try {
            val iterator = stream.iterator()
            while (iterator.hasNext()) collector.emit(iterator.next())
        } finally {
            // Runs even when `emit` throws, so the stream's resources are always released.
            stream.close()
        }
    }

    companion object {
        @JvmField
        val consumedUpdater = AtomicIntegerFieldUpdater.newUpdater<StreamAsFlow<*>>(StreamAsFlow::class.java, "consumed")
    }
}
