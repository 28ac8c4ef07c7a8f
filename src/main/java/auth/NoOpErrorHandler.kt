package auth

/**
 * Ignores errors from the debounced API error stream.
 */
object NoOpErrorHandler : (Throwable) -> Unit {
    /**
     * Passing any onError stops RxJava from rethrowing stream errors.
     */
    override fun invoke(it: Throwable) {
    }
}
