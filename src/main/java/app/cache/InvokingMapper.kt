/*
 * Wraps a Kotlin function as an RxJava Function; any exception the function throws propagates out
 * of apply unchanged.
 */
package app.cache

import io.reactivex.functions.Function

// Every variant applies the wrapped function.
internal class InvokingMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : Function<Any, Any> {
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        1 -> function(o)
        2 -> function(o)
        else -> function(o)
    }
}
