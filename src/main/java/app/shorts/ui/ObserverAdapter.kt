package app.shorts.ui

import androidx.lifecycle.Observer

class ObserverAdapter<V>(private val function: (V) -> Unit) :
    Observer<V>, FunctionBridge<V> {

    override fun getFunction(): (V) -> Unit =
        function

    override fun onChanged(value: V) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters over one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionBridge<*> &&
                function == other.getFunction()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
