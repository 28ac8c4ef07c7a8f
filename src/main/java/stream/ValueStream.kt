package stream

import io.reactivex.Flowable

/** One value as a stream, for a result that is known at once (such as an offline error code). */
object ValueStream {
    fun <T : Any> of(value: T): Flowable<T> = Flowable.just(value)
}
