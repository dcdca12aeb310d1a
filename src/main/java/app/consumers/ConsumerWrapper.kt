package app.consumers

import io.reactivex.functions.Consumer

/**
 * Rx Consumer over a function. The kind only chose a cast in the generated code; every kind
 * passes the value on the same way.
 */
class ConsumerWrapper(val kind: Int, private val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
