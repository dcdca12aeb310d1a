/*
 * Hands a collection of futures and two flags to T and keeps one task in p: l submits that task to
 * its executor task.c and reports a rejection through task.d, interruptTask calls c() on it, and o
 * drops it once the output future is done.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;

import java.util.concurrent.RejectedExecutionException;

public final class y0_2 extends T {

    public x0_2 p;

    public y0_2(ImmutableCollection futures, boolean allMustSucceed, boolean isLazy) {
        super(futures, allMustSucceed, isLazy);
    }

    @Override
    public final void j(int i, Object object) {
    }

    @Override 
    public final void interruptTask() {
        d1 task = this.p;
        if (task != null) {
            task.c();
        }

    }

    @Override
    public final void o(S_2 reason) {
        Preconditions.checkNotNull(reason);
        this.l = null;
        // Any other reason keeps p, so l and interruptTask can still reach the task afterwards.
        if (reason == S_2.OUTPUT_FUTURE_DONE) {
            this.p = null;
        }

    }

    @Override
    public final void l() {
        x0_2 task = this.p;
        if (task != null) {
            try {
                task.c.execute(task);
            } catch (RejectedExecutionException e) {
                task.d.setException(e);
            }
        }

    }

}
