/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it, taking
 * equality and hashing from the wrapped function.
 */
package app.shorts2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val functionDelegate: Function1<T?, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        functionDelegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that exposes the same delegate counts as equal.
            return functionDelegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return functionDelegate
    }
}
