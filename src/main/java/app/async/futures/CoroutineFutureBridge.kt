/*
 * A coroutine whose outcome is copied into the given CompletableFuture. Normal completion
 * completes the future with the value, and failure or cancellation completes it exceptionally with
 * the cause.
 */
package app.async.futures

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class CoroutineFutureBridge(context: CoroutineContext, val future: CompletableFuture<Any?>) : AbstractCoroutine<Any?>(context, initParentJob = true, active = true), BiFunction<Any?, Throwable?, Unit> {
    override fun onCompleted(value: Any?) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    /**
     * Both arguments are ignored, so any completion of a future this is registered on cancels the
     * coroutine.
     */
    override fun apply(_u: Any?, ex: Throwable?) {
        cancel()
    }
}
