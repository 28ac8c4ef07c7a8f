package app.rx.livedata

import androidx.lifecycle.MutableLiveData
import app.result.Result

/**
 * @receiver The target that receives the error.
 * @param code The error code.
 * @param message An error message.
 */
fun <T> o9.u528<Result<T>>.postError(code: Int, message: String?) {
    Ԫ(Result.Error<T>(code, message))
}

/**
 * @receiver The target that receives the value.
 * @param value The data to post in this object.
 */
fun <T> o9.u528<Result<T>>.postValue(value: T) {
    val success = Result.Success<T>(0)
    success.data = value
    Ԫ(success)
}

/**
 * @receiver The target that receives the loading state.
 */
fun <T> o9.u528<Result<T>>.postLoading() {
    Ԫ(Result.Loading<T>())
}

/**
 * Subscribes to the receiver and passes each value to a [MutableLiveData].
 *
 * @receiver The source to subscribe to.
 * @param compositeDisposable A composite disposable to hold the subscription.
 */
fun <T> o9.u528<T>.toLiveData(compositeDisposable: T8.u37f): MutableLiveData<T> {
    val result = MutableLiveData<T>()
    // Errors go to ErrorConsumer and are dropped, so they never reach observers of the returned
    // LiveData.
    val subscriber = ׯ(
        { data ->
            result.`֏`(data)
        },
        ErrorConsumer,
        X8.u37f.ԩ
    )
    // The subscription is added to the composite, so disposing it ends updates to the LiveData.
    compositeDisposable.Ԩ(subscriber)
    return result
}
