/*
 * Adapts a Kotlin (Any) -> Any function to RxJava's Function interface so it can be handed to
 * operators such as map.
 */
package app.cache

import io.reactivex.functions.Function

// Every variant applies the wrapped function.
internal class CallThroughMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : Function<Any, Any> {
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        1 -> function(o)
        else -> function(o)
    }
}
