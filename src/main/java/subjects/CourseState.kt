package subjects

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An event bus: every event posted reaches each current subscriber, who picks the events of one
 * class with ofType. Posting from any thread is safe.
 */
class CourseState<T : Any> {
    private val subject = PublishSubject.create<T>().toSerialized()

    fun onNext(event: T) = subject.onNext(event)

    fun post(event: T) = subject.onNext(event)

    fun publish(event: T) = subject.onNext(event)

    fun <E> ofType(type: Class<E>): Observable<E> = subject.ofType(type)

    /** The events of one class from now on, as ofType. */
    fun <E> stickyObservable(type: Class<E>): Observable<E> = subject.ofType(type)
}
