package app.mediator

import io.reactivex.functions.Consumer

/** Ignores the throwables passed to it. */
object ThrowableLogger : Consumer<Throwable> {
    /**
     * Drops every throwable passed in; nothing is logged or rethrown.
     */
    override fun accept(it: Throwable) { /* no-op */ }
}
