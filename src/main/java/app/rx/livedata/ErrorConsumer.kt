package app.rx.livedata

/**
 * A singleton to catch an exception from asynchronous task and do nothing.
 */
object ErrorConsumer : io.reactivex.functions.Consumer<Throwable> {

    /**
     * Errors passed here are dropped and are never logged or rethrown.
     */
    override fun accept(t: Throwable) {
        // do nothing
    }
}
