package binding

import androidx.lifecycle.LiveData
import app.rx.livedata.toLiveData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** A request's state as live data for a screen; the subscription ends with the owner's disposables. */
object StateBinder {
    @Suppress("UNCHECKED_CAST")
    fun <T> bind(state: Observable<out T>?, disposables: CompositeDisposable): LiveData<T> = (state!! as Observable<T>).toLiveData(disposables)
}
