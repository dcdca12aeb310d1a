/*
 * Stores an initial delay, a delay between runs and their unit, and a passes all three to the
 * executor's scheduleWithFixedDelay, wrapping the returned future in the value it gives back.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class z_2 extends AbstractScheduledService.Scheduler {

    public final long a;
    public final long b;
    public final TimeUnit c;

    public z_2(long initialDelay, long delay, TimeUnit unit) {
        this.a = initialDelay;
        this.b = delay;
        this.c = unit;
    }

    @Override
    public final w_2 a(C_2 service, l1_2 executor, B0.d_2 runnable) {
        TimeUnit unit = this.c;
        ScheduledFuture future = executor.scheduleWithFixedDelay(runnable, this.a, this.b, unit);
        return new androidx.recyclerview.widget.X_2(11, future);
    }

}
