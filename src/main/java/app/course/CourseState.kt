package app.course

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.result.Result
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The state of a request as a stream of results: each new observer first gets the latest one, then
 * every later one. Posting from any thread is safe.
 */
class CourseState<T> : Subject<Result<T>>() {
    private val subject: Subject<Result<T>> = BehaviorSubject.create<Result<T>>().toSerialized()

    override fun subscribeActual(observer: Observer<in Result<T>>) = subject.subscribe(observer)
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) = subject.onSubscribe(d)
    override fun onNext(t: Result<T>) = subject.onNext(t)
    override fun onError(e: Throwable) = subject.onError(e)
    override fun onComplete() = subject.onComplete()
    override fun hasObservers(): Boolean = subject.hasObservers()
    override fun hasThrowable(): Boolean = subject.hasThrowable()
    override fun hasComplete(): Boolean = subject.hasComplete()
    override fun getThrowable(): Throwable? = subject.throwable

    /** Observes the states as screens observe LiveData: on the main thread, while the owner is alive. */
    fun observe(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in Result<T>>) {
        val liveData = MutableLiveData<Result<T>>()
        val subscription = subject.subscribe({ liveData.postValue(it) }, { })
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose() })
        liveData.observe(owner, observer)
    }
}
