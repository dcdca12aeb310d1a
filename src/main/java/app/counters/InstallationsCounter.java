/*
 * Holds an int counter that other code changes atomically through the shared static updater.
 */
package app.counters;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class InstallationsCounter {
    /**
     * newUpdater throws at class load unless this string names a volatile int field of this class.
     */
    public static final AtomicIntegerFieldUpdater<InstallationsCounter>
        installationsUpdater = AtomicIntegerFieldUpdater.newUpdater(InstallationsCounter.class, "installations");

    @SuppressWarnings("unused")
    @Volatile
    private volatile int installations = 0;
}
