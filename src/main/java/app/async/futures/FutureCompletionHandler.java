/*
 * Bridges a finished future back into a suspended coroutine: apply is the future's completion
 * callback, and it resumes whatever continuation is held in cont with the value on success or with
 * the failure otherwise.
 */
package app.async.futures;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

/**
 * Resumes a continuation with the outcome of a completed future.
 */
public final class FutureCompletionHandler implements BiFunction {

    /**
     * Volatile so that a continuation stored on one thread is seen by the thread that completes
     * the future; while it is null, apply does nothing.
     */
    @JvmField
    @Nullable
    public volatile Continuation<Object> cont;

    @Override
    public final Object apply(Object t, Object u) {
        Throwable throwable = (Throwable) u;
        // Read into a local once so that the null check and the resume use the same continuation.
        Continuation<Object> continuation = this.cont;
        if (continuation != null) {
            if (throwable == null) {
                continuation.resumeWith(t);
            } else {
                CompletionException completionException;
                if (throwable instanceof CompletionException) {
                    completionException = (CompletionException) throwable;
                } else {
                    completionException = null;
                }
                // Resume with the wrapped cause where there is one.
                if (completionException != null) {
                    Throwable cause = completionException.getCause();
                    if (cause != null) {
                        throwable = cause;
                    }
                }
                continuation.resumeWith(ResultKt.createFailure(throwable));
            }
        }
        return Unit.INSTANCE;
    }
}
