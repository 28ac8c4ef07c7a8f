/*
 * Wraps a coroutine context with a throwable, delegating all lookups to it.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

internal class FailedContext(
    val context: CoroutineContext,
    val cause: Throwable,
) : CoroutineContext by context
