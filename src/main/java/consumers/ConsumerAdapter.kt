package consumers

import io.reactivex.functions.Consumer

/**
 * The (kind, function) Rx consumer: hands every value to function. The kind only chose a cast in
 * the callers' generated code, so every kind consumes the same way.
 */
class ConsumerAdapter(val kind: Int, private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
