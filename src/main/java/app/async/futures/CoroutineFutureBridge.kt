package app.async.futures

import com.google.android.material.datepicker.j_2

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine

class CoroutineFutureBridge(context: CoroutineContext, val future: CompletableFuture<Any?>) : AbstractCoroutine<Any?>(context, initParentJob = true, active = true), BiFunction<Any?, Throwable?, Unit> {
    override fun onCompleted(value: Any?) {
        j_2.w(future, value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        j_2.x(future, cause)
    }

    /**
     * When the future completes, normally or not, this coroutine is cancelled. If it has already
     * finished, cancelling does nothing.
     */
    override fun apply(_u: Any?, ex: Throwable?) {
        cancel()
    }
}
