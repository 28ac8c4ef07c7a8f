package app.rx.livedata

import androidx.lifecycle.MutableLiveData
import app.result.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.Subject

/**
 * @receiver The target that receives the error.
 * @param code The error code.
 * @param message An error message.
 */
fun <T> Subject<Result<T>>.postError(code: Int, message: String?) {
    onNext(Result.Error<T>(code, message))
}

/**
 * @receiver The target that receives the value.
 * @param value The data to post in this object.
 */
fun <T> Subject<Result<T>>.postValue(value: T?) {
    val success = Result.Success<T>(0)
    @Suppress("UNCHECKED_CAST")
    success.data = value as T
    onNext(success)
}

/**
 * @receiver The target that receives the loading state.
 */
fun <T> Subject<Result<T>>.postLoading() {
    onNext(Result.Loading<T>())
}

/**
 * Subscribes to the receiver and passes each value to a [MutableLiveData].
 *
 * @receiver The source to subscribe to.
 * @param compositeDisposable A composite disposable to hold the subscription.
 */
fun <T> Observable<T>.toLiveData(compositeDisposable: CompositeDisposable): MutableLiveData<T> {
    val result = MutableLiveData<T>()
    // Errors go to ErrorConsumer and are dropped, so they never reach observers of the returned
    // LiveData.
    val subscriber = subscribe(
        { data ->
            result.postValue(data)
        },
        ErrorConsumer,
        Functions.EMPTY_ACTION
    )
    // The subscription is added to the composite, so disposing it ends updates to the LiveData.
    compositeDisposable.add(subscriber)
    return result
}
