/*
 * Lets an untyped Kotlin function serve where RxJava expects io.reactivex.functions.Function, for
 * example in a map call.
 */
package app.cache

import io.reactivex.functions.Function

// Every variant applies the wrapped function.
internal class DelegatingMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : Function<Any, Any> {
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        1 -> function(o)
        else -> function(o)
    }
}
