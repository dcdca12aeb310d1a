/*
 * Runs one of two deferred actions chosen by kind, casting its untyped fields to the types that
 * action needs.
 */
package app.fragment.transition

import android.view.View
import androidx.collection.ArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController
import com.google.common.util.concurrent.ListenableFuture

class ErrorConsumer2(
        val kind: Int,
        val costly: Any?,
        val weak: Any?,
        val diffLambda: Any?,
        val add: Boolean
        ) : Runnable {

    override fun run() {
        // Any other kind passes both operations' fragments and the view map to the shared-element
        // callback, with add as its third argument.
        when (kind) {
            // kind 0 completes the completer and optionally cancels the future
            0 -> {
                (costly as CallbackToFutureAdapter.Completer<Any?>).set(weak)
                // The future is cancelled only after the completer has been given weak.
                if (add) {
                    (diffLambda as ListenableFuture<*>).cancel(true)
                }
            }
            else -> FragmentTransition.callSharedElementStartEnd(
                (costly as SpecialEffectsController.Operation).fragment,
                (weak as SpecialEffectsController.Operation).fragment,
                add,
                diffLambda as ArrayMap<String, View>,
                false
            )
        }
    }

}
