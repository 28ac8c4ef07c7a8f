/*
 * Adapts a StateObserverLambda to an androidx Observer: onChanged forwards each value to the
 * wrapped function. equals and hashCode follow that function, so wrappers around the same
 * function, or any FunctionAdapter Observer delegating to it, compare equal.
 */
package app.timepicker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 持有 lambda 的 Observer 包装类（有实际的 equals / hashCode）
class ObserverWrapper(function: StateObserverLambda) : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function1<*, *> {
        return function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
