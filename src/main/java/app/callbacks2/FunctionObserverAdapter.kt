/*
 * Lets a CategoriesStateHandler serve as a lifecycle Observer by passing each value straight to
 * it. Equality and hashCode follow the wrapped function, so two adapters around the same handler
 * compare as equal.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import app.functional.FunctionBridge

internal class FunctionObserverAdapter(
    handler: CategoriesStateHandler
) : FunctionBridge<Any?>, Observer<Any?> {
    @JvmField
    val function: (Any?) -> Unit = handler

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionBridge<*> && function == other.getFunction()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunction(): Function1<Any?, Unit> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
