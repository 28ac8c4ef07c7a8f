/*
 * Adds one per element, so folding a context from zero counts its elements.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

val IncrementFunction = { count: Int, it: CoroutineContext.Element -> count + 1 }
