package networkstate

/** A screen's request as its observers see it: loading, its data, or the error's message. */
sealed class NetworkState<out T> {
    object Loading : NetworkState<Nothing>()
    class Success<out T>(val data: T) : NetworkState<T>()
    class Error(val error: String?) : NetworkState<Nothing>()
}
