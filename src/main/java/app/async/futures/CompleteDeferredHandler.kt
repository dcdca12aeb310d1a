/*
 * Adapts a two-argument completion callback, receiving a result and a possible exception, into
 * completing the wrapped CompletableDeferred. A null exception means success; otherwise the
 * deferred fails with the exception or its unwrapped cause.
 */
package app.async.futures

import java.util.concurrent.CompletionException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

import kotlin.coroutines.EmptyCoroutineContext

@OptIn(InternalCoroutinesApi::class)
class CompleteDeferredHandler(val deferred: CompletableDeferred<Any?>) : Function2<Any?, Throwable?, Any> {
    /**
     * Yields the Boolean from complete or completeExceptionally, which is false if the deferred
     * was already completed. If either call throws, the error goes to handleCoroutineException
     * with an empty context and Unit is returned.
     */
    override fun invoke(result: Any?, exception: Throwable?): Any = try {
        if (exception == null) {
            deferred.complete(result)
        } else {
            val completionException: CompletionException? =
                if (exception is CompletionException) exception else null
            var cause: Throwable = exception
            // Unwrap the cause of a CompletionException when it has one
            if (completionException != null) {
                // Only one level is unwrapped. A CompletionException wrapping an IOException fails
                // the deferred with the IOException, and one with a null cause is used as is.
                val unwrapped = completionException.cause
                if (unwrapped != null) {
                    cause = unwrapped
                }
            }
            deferred.completeExceptionally(cause)
        }
    } catch (e: Throwable) {
        handleCoroutineException(EmptyCoroutineContext, e)
        Unit
    }
}
