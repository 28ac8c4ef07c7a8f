package app.cache

// Every variant applies the wrapped function.
internal class CallThroughMapper(
    private val function: (Any) -> Any,
    private val variant: Int
) : V8.u52e<Any, Any> {
    /**
     * Every branch passes o unchanged to function and returns its result.
     */
    override fun apply(o: Any): Any = when (variant) {
        0 -> function(o)
        1 -> function(o)
        else -> function(o)
    }
}
