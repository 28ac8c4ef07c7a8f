/*
 * Adapts a one-argument function into an Observer that forwards each change and takes its equality
 * and hash from the wrapped function.
 */
package app.shorts.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<V>(private val function: (V) -> Unit) :
    Observer<V>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: V) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter over an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
