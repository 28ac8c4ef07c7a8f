package app.cache

import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

/** Exposes a cache function as a mapper; every branch applies the same function. */
class ValueMapAdapter(mapper: Lambda<*>, val branch: Int) : Function<Any, Any> {
    /**
     * The cast fails at construction, not at apply time, for a lambda whose arity isn't one.
     */
    val mapper: (Any) -> Any = mapper as (Any) -> Any

    override fun apply(obj: Any): Any {
        return when (branch) {
            0 -> mapper(obj)
            1 -> mapper(obj)
            2 -> mapper(obj)
            else -> mapper(obj)
        }
    }
}
