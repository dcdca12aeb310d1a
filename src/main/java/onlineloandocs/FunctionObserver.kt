package onlineloandocs

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver constructor(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    /**
     * The kind only chose a cast in the callers' generated code; every kind observes the same way.
     */
    constructor(kind: Int, function: (Any?) -> Any?) : this(function)

    override fun onChanged(t: Any?) { function(t) }
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two wrappers around the same function compare equal, so a fresh wrapper can remove an
     * observer added earlier.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}
