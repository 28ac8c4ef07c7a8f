/*
 * Starts a load when invoked: each item from the cache's flowable is flat-mapped through
 * CumulativeLearningDaysLoader, the work runs on io, and results arrive on the main thread.
 */
package app.diary.learningdays

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CumulativeLearningDaysStream(val cache: CumulativeLearningDaysCache,
                                   val refresh: Boolean) : () -> Any {

    override fun invoke(): Any {
        return cache.asFlowable()
                .flatMap(CumulativeLearningDaysLoader<Any, Any>(cache, refresh))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { cache.subscription = it }
                .subscribeBy(onError = { cache.handleThrowable(it, false) },
                        onNext = { cache.notifySuccess(it) })
    }
}
