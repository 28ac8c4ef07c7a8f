/*
 * Turns a Kotlin (Any) -> Any lambda into an RxJava Function, passing each input straight to it.
 */
package app.cache

import io.reactivex.functions.Function

// Every variant applies the wrapped function.
internal class LambdaMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : Function<Any, Any> {
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        else -> function(o)
    }
}
