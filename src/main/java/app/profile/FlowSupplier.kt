/*
 * Builds, for a given branch, an RxJava subscription that reads one source's flowable, flat-maps
 * each item through a CallbackDispatcher and delivers results on the Android main thread.
 * Subscribing and unsubscribing run on the io scheduler, a ProfileUpdateConsumer is hooked in at
 * subscription, errors go to a UiActionLambda and items to a ResultHandler, each built with its
 * own branch number and the same source. invoke returns the Disposable from subscribeBy so the
 * caller can cancel the stream. Branch 4 is the exception: it resets the tab bar location on a
 * caption adapter and returns Unit.
 */
package app.profile

import app.bridge.CallbackDispatcher
import app.challenge5.ChallengeNotifyMarkAsReadStore
import app.diary.learningdays.LastAchievementRecordCache
import app.reflection.ResultHandler
import app.review2.ReviewList
import app.startup.CampaignAnnouncementLiveData
import kotlin.jvm.internal.Lambda
import org.garratra.adapter.CaptionRecordingAdapter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Arity 0: invoke takes no argument, so all input comes from target, whose required type depends
 * on branch.
 */
class FlowSupplier(val branch: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val source = target as LearningStatisticsHolder
                // The CallbackDispatcher branch number (2, 3, 4, 6, 7 or 9 across the stream
                // branches) is paired with the same source object, so the dispatcher works on the
                // instance whose flowable it transforms.
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(2, source))

                // subscribeOn and unsubscribeOn share one io scheduler instance, keeping upstream
                // work and its cancellation off the main thread, and observeOn then moves items
                // and errors to the main thread for the handlers.
                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val consumer = ProfileUpdateConsumer(0, source)
// doOnSubscribe sits after the thread switches, so the consumer runs when subscribeBy subscribes,
// before any item arrives.
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(0, source)
                val resultHandler = ResultHandler(1, source)
                // subscribeBy keeps its default empty onComplete, so completion triggers no
                // callback, and the returned Disposable is the only handle for stopping the
                // stream.
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
            1 -> {
                val source = target as ReferralRewardCallback
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(3, source))

                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val consumer = ProfileUpdateConsumer(1, source)
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(1, source)
                val resultHandler = ResultHandler(2, source)
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
            2 -> {
                val source = target as CampaignAnnouncementLiveData
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(4, source))

                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                // Helper branch numbers don't follow this class's branch: here
                // ProfileUpdateConsumer 4, UiActionLambda 5 and ResultHandler 6 go with the
                // CampaignAnnouncementLiveData source, and each number selects a case in its own
                // class.
                val consumer = ProfileUpdateConsumer(4, source)
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(5, source)
                val resultHandler = ResultHandler(6, source)
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
            3 -> {
                val source = target as ReviewList
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(6, source))

                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val consumer = ProfileUpdateConsumer(5, source)
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(6, source)
                val resultHandler = ResultHandler(9, source)
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
            // No stream is built here: the adapter's event helper resets the tab bar location and
            // Unit is returned, so this caller gets no Disposable.
            4 -> {   (target as CaptionRecordingAdapter).eventHelper.resetLocationForTabBar()
                return Unit
}
            5 -> {
                val source = target as LastAchievementRecordCache
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(7, source))

                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val consumer = ProfileUpdateConsumer(8, source)
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(14, source)
                val resultHandler = ResultHandler(15, source)
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
            else -> {
                // Every branch number other than 0 to 5 lands here and needs a
                // ChallengeNotifyMarkAsReadStore as target.
                val source = target as ChallengeNotifyMarkAsReadStore
                val flowable = source.asFlowable().flatMap(CallbackDispatcher(9, source))

                val scheduler = Schedulers.io();val scheduled = flowable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val consumer = ProfileUpdateConsumer(10, source)
val wrapped = scheduled.doOnSubscribe(consumer)

                val uiAction = UiActionLambda(17, source)
                val resultHandler = ResultHandler(18, source)
                return wrapped.subscribeBy(onError = uiAction, onNext = resultHandler)
                    
            }
        }
    }
}
