package app.diary.learningdays

import app.profile.ErrorHandlingLambda
import app.profile.ResultHandlingLambda
import app.profile.ValueConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class CumulativeLearningDaysStream(val cache: CumulativeLearningDaysCache,
                                   val refresh: Boolean) : () -> Any {

    /**
     * Work runs on io and handlers run on the main thread; the returned Disposable is what cancels
     * the subscription.
     */
    override fun invoke(): Any {
        return cache.getObservable()
                .flatMap(CumulativeLearningDaysLoader<Any, Any>(cache, refresh))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ValueConsumer(cache))
                .subscribeBy(onError = ErrorHandlingLambda(cache),
                        onNext = ResultHandlingLambda(cache))
    }
}
