package app.async.futures;

import java.util.concurrent.CancellationException;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/**
 * Completion callback of a future: kind 0 forwards to a callback, any other kind cancels a job.
 */
public final class CompletionBiHandler implements BiFunction {

    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs target to be a (value, error) callback, any other kind a Job.
     */
    public CompletionBiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value, Object error) {
        switch (this.kind) {
            case 0:
                return ((Function2) this.target).invoke(value, (Throwable) error);
            default: {
                Job job = (Job) this.target;
                Throwable exception = (Throwable) error;
                CancellationException cancellation = null;
                // With no error, cancellation stays null, so job.cancel(null) also runs after a
                // normal completion.
                if (exception != null) {
                    if (exception instanceof CancellationException) {
                        cancellation = (CancellationException) exception;
                    }
                    // Other failures are wrapped with the original as cause, while an existing
                    // CancellationException passes through unchanged.
                    if (cancellation == null) {
                        cancellation = ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", exception);
                    }
                }
                job.cancel(cancellation);
                return Unit.INSTANCE;
            }
        }
    }
}
