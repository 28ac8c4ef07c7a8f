/*
 * Adapts a function to a LiveData Observer whose identity is the wrapped function. A new wrapper
 * around the same function equals one that is already registered.
 */
package org.garratra.mvvm.view.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Forwards observed values to the wrapped function.
class PaymentProFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * This matches any Observer and FunctionAdapter whose delegate equals this function; hashCode
     * below stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): (T) -> Unit = function
}
