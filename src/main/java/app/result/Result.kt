package app.result

/**
 * The state of a request as screens observe it: loading, a success carrying its data, or an error
 * with its code and message. Error and Loading are the states the live-data helpers post; screens
 * test for ErrorState and LoadingState, which they also are.
 */
sealed class Result<T> {
    class Success<T>(val code: Int) : Result<T>() {
        private var stored: Any? = null

        /** The request's data, as set by whoever posts the result. */
        @Suppress("UNCHECKED_CAST")
        var data: T
            get() = stored as T
            set(value) { stored = value }
        val value: T get() = data
        val payload: T get() = data
    }

    sealed class ErrorState<T>(val code: Int, message: String?) : Result<T>() {
        val message: String = message ?: ""
        val errorMessage: String get() = this.message
        val error: String get() = this.message
    }

    class Error<T>(code: Int, message: String?) : ErrorState<T>(code, message)

    sealed class LoadingState<T> : Result<T>()

    class Loading<T> : LoadingState<T>()
}
