/*
 * Bridges a Kotlin (Any) -> Any lambda into RxJava's Function interface, returning whatever the
 * lambda returns.
 */
package app.cache

import io.reactivex.functions.Function

// Every variant applies the wrapped function.
internal class ForwardingMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : Function<Any, Any> {
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        else -> function(o)
    }
}
