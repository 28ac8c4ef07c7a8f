/*
 * Builds and starts the CPL submission: the runner's Flowable feeds CplEventPoster, which posts
 * the event, and each response goes to CplResultHandler.
 */
package cpl

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Submits the CPL event and hands the result to [CplResultHandler].
 */
class CplSubmitTask(private val repository: CplTaskRunner, private val displayName: String, private val phone: String, private val cplEventId: Int, private val courseId: String?) : Function0<Any> {
    /**
     * Work runs and is disposed on io, and results arrive on the main thread. doOnSubscribe stores
     * the Disposable on the runner when the subscription starts. Errors go to handleThrowable with
     * false, and invoke returns the Disposable.
     */
    override fun invoke(): Any = repository.asFlowable()
                .flatMap(CplEventPoster<Any, Any>(repository, displayName, phone, cplEventId, courseId))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { repository.subscription = it }.subscribeBy(onError = { repository.handleThrowable(it, false) }, onNext = CplResultHandler(repository))
}
