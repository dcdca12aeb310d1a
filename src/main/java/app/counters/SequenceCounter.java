/*
 * Holds a long sequence number that other code changes atomically through the shared static
 * updater.
 */
package app.counters;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.Volatile;

public final class SequenceCounter {
    /**
     * newUpdater throws at class load unless this string names a volatile long field of this
     * class.
     */
    public static final AtomicLongFieldUpdater<SequenceCounter>
        sequenceNumberUpdater = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "sequenceNumber");

    @SuppressWarnings("unused")
    @Volatile
    private volatile long sequenceNumber = 0;
}
