/*
 * Casts the suspending Collector.emit reference to a plain function that takes the continuation
 * explicitly.
 */
package app.coroutine

import flow.Collector
import kotlin.coroutines.Continuation

internal object EmitHolder {
    @Suppress("UNCHECKED_CAST")
    val EMIT = Collector<Any?>::emit as Function3<Collector<Any?>, Any?, Continuation<Unit>, Any?>
}
