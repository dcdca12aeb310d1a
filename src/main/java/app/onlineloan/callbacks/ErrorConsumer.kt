package app.onlineloan.callbacks

import io.reactivex.functions.Consumer

/**
 * Rx Consumer over a function, mostly for errors. The kind only chose a cast in the generated
 * code; every kind passes the value on the same way.
 */
class ErrorConsumer(val kind: Int, private val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
