package app.cache

import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

/** Exposes a cache function as a mapper; every branch applies the same function. */
class StateMapAdapter(mapper: Lambda<*>, val branch: Int) : Function<Any, Any> {
    /**
     * Construction throws unless the lambda takes exactly one argument. Its parameter types are
     * never checked.
     */
    val mapper: (Any) -> Any = mapper as (Any) -> Any

    override fun apply(obj: Any): Any {
        return when (branch) {
            0 -> mapper(obj)
            else -> mapper(obj)
        }
    }
}
