/*
 * Two adapters around the same function instance compare equal, and so do their hash codes, so an
 * observer wrapped twice matches the earlier registration.
 */
package app.review.exam

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData observer; equality follows the wrapped function. */
class ObserverFunctionAdapter(
	val function: ((Any?) -> Unit)
) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(t: Any?) {
		function.invoke(t)
	}

	override fun getFunctionDelegate(): (Any?) -> Unit {
		return function
	}

	override fun equals(other: Any?): Boolean {
		return when {
			// Any object that is not both an Observer and a FunctionAdapter, such as a plain
			// Observer, is never equal to this one.
			other is Observer<*> && other is FunctionAdapter -> {
				function == other.getFunctionDelegate()
			}
			else -> {
				false
			}
		}
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}

}
