package callbacks

import io.reactivex.functions.Consumer

/**
 * The (kind, function) Rx consumer: hands each value to the function. The kind only chose a cast
 * in the callers' generated code, so every kind consumes the same way.
 */
class CallbackWrapper(val kind: Int, private val function: Any) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (function as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(t)
    }
}
