package app.cache

import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

/** Exposes a cache function as a mapper; every branch applies the same function. */
class ResultMapAdapter(mapper: Lambda<*>, val branch: Int) : Function<Any, Any> {
    /**
     * The cast fails here, not in apply, if the lambda's arity isn't one. Argument types stay
     * unchecked.
     */
    val mapper: (Any) -> Any = mapper as (Any) -> Any

    /**
     * The branch value never changes the result. Any Int, including negatives, reaches the same
     * call.
     */
    override fun apply(obj: Any): Any {
        return when (branch) {
            0 -> mapper(obj)
            1 -> mapper(obj)
            else -> mapper(obj)
        }
    }
}
