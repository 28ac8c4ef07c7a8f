package app.challenge2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a handler so it can be passed where a Observer observer is expected.
 */
class ObserverWrapper(function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    @JvmField
    val function: Function1<Any?, Any?> = function

    override fun equals(other: Any?): Boolean {
        // Wrappers around the same handler compare equal, so a fresh wrapper still matches one
        // registered earlier.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function1<Any?, Any?> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
