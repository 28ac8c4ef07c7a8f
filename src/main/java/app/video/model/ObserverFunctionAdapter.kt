/*
 * LiveData observer that forwards each value to a wrapped VideoInfoHandler. Equality and hash code
 * come from that handler, so two adapters around the same handler are equal and hash alike. Any
 * observer that is not also a FunctionAdapter is unequal.
 */
package app.video.model

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: VideoInfoHandler) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        var func = false
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                val function = other.getFunctionDelegate()
                func = this.function == function
            }
        }
        return func
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(action: Any?) = this.function.invoke(action)
}
