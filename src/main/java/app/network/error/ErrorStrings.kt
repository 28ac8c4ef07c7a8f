package app.network.error

/**
 * Messages for the error codes the data layer reports: HTTP statuses, the backend's own codes and
 * the local ones (-1 unknown, -2 no network).
 */
object ErrorStrings {
    const val UNKNOWN = "Something went wrong. Please try again."
    const val NETWORK = "No network connection. Please check it and try again."
    const val DATA_ERROR = "The data could not be read. Please try again."
    const val NO_DATA = "There is nothing here yet."
    const val INVALID_PARAMS = "Something is missing from the request."
    const val RECORDING_FAILED = "The recording could not be made. Please try again."

    /** The message of a failure that names no reason. */
    val defaultErrorMessage: String? get() = UNKNOWN

    fun messageFor(code: Int): String = getMessage(code)
    fun errorMessage(code: Int): String = getMessage(code)

    fun getMessage(code: Int): String = when (code) {
        -2 -> NETWORK
        4001, 4002, 4003 -> "Your session has ended. Please sign in again."
        35800 -> "The app could not connect to the service. Please try again."
        in 400..499 -> "The request could not be completed ($code)."
        in 500..599 -> "The service is unavailable right now ($code). Please try again later."
        else -> UNKNOWN
    }
}
