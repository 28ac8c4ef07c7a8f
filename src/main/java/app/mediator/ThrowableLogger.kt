package app.mediator

import V8.u52a

/** Ignores the throwables passed to it. */
object ThrowableLogger : u52a<Throwable> {
    /**
     * Drops every throwable passed in; nothing is logged or rethrown.
     */
    override fun Ԩ(it: Throwable) { /* no-op */ }
}
