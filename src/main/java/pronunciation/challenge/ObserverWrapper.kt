/*
 * Wraps a function as a LiveData Observer whose equality follows the wrapped function, so two
 * wrappers of the same lambda compare equal.
 */
package pronunciation.challenge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val function: (Any?) -> Unit)
    : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean {
        val hasSameFunction = other is Observer<*>
                && other is FunctionAdapter
                && this.function == other.getFunctionDelegate()

        return hasSameFunction
    }

    override fun hashCode(): Int {
        // Hashing the function keeps hashCode consistent with equals.
        return function.hashCode()
    }
}
