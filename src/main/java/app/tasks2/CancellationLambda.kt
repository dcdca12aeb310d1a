/*
 * Cancels the held CancellationTokenSource and returns Unit. Both branches do the same thing, so
 * the kind and the Throwable argument make no difference.
 */
package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource

class CancellationLambda(
    @JvmField val cancellationSource: CancellationTokenSource,
    @JvmField val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        if (kind != 0) {
            val throwable = p1 as Throwable?
            cancellationSource.cancel()
            return Unit
        } else {
            val throwable = p1 as Throwable?
            cancellationSource.cancel()
            return Unit
        }
    }
}
