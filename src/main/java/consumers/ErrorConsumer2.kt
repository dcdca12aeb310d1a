package consumers

import androidx.lifecycle.Observer

/**
 * Hands each value to callback; the byte only chose a cast in the callers' generated code.
 */
class ErrorConsumer2(private val callback: (Any?) -> Unit, val flag: Byte) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
