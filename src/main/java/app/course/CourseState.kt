package app.course

import app.result.Result
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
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

    /** As LiveData.observe: each result on the main thread, until the owner is destroyed. */
    fun observe(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in Result<T>>) {
        val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe { observer.onChanged(it) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposable.dispose()
        })
    }
}
