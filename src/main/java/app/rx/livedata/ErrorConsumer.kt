package app.rx.livedata

/**
 * A singleton to catch an exception from asynchronous task and do nothing.
 */
object ErrorConsumer : V8.u52a<Throwable> {

    /**
     * Errors passed here are dropped and are never logged or rethrown.
     */
    override fun Ԩ(t: Throwable) {
        // do nothing
    }
}
