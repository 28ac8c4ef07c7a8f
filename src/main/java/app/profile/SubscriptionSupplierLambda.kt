/*
 * Starts work for a receiver chosen by an integer kind and returns whatever that work yields.
 * Kinds 0, 1, 2, 3, 5 and 9 share one pipeline and return its Disposable. In that pipeline the
 * receiver's cancellable stream is flat-mapped through a transform, subscribed and disposed on the
 * io scheduler, observed on the Android main thread, and subscribed with paired error and result
 * handlers. Kind 6 returns an iterator, and the remaining kinds run small synchronous actions and
 * return Unit. Helper lambdas number their kinds independently, so a helper's kind need not equal
 * this class's kind.
 */
package app.profile

import org.garratra.adapter.CaptionRecordingAdapter
import app.challenge5.ChallengeDayStore
import app.seldatix.HeroSubscribeLambda
import data.hobbies.HobbiesSource
import app.mapping.MappingLambda
import app.player.PlayerState
import app.shorts.ShortsUserSubscribeHashtagListDataSource
import app.shorts.ShortsUserSubscribeHashtagListDataSourceFactory
import app.startup.AnnouncementLiveData
import app.startup.AnnouncementUpdateLambda
import app.transform.RequestTransformLambda
import kotlin.jvm.internal.Lambda
import video.view.BaseVideoView2
import talrovan.CourseListDataSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Zero-argument supplier whose behaviour is selected by [kind]; [target] is the receiver it works on.
 * Most cases build the request stream of the receiver and subscribe to it.
 */
class SubscriptionSupplierLambda(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val request = target as HeroUserProfileObserver
                val source = request.cancellable.flatMap(RequestTransformLambda(1, request))
                val io = Schedulers.io()
                // subscribeOn runs the upstream work on io, and unsubscribeOn moves disposal there
                // as well. observeOn delivers onNext and onError on the main thread.
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                // doOnSubscribe passes the upstream Disposable to SubscribeLambda when the
                // subscription starts, before any item or error reaches the handlers.
                val subscribed = scheduled.doOnSubscribe(SubscribeLambda(0, request))
                return subscribed.subscribeBy(onError = ErrorHandlerLambda(0, request), onNext = ResultDispatchLambda(0, request))
            }
            1 -> {
                val request = target as ReferralDataCallback
                val source = request.cancellable.flatMap(RequestTransformLambda(2, request))
                val io = Schedulers.io()
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                val subscribed = scheduled.doOnSubscribe(SubscribeLambda(1, request))
                return subscribed.subscribeBy(onError = ErrorHandlerLambda(1, request), onNext = ResultDispatchLambda(1, request))
            }
            2 -> {
                val request = target as LevelUpTypeToken
                val source = request.cancellable.flatMap(RequestTransformLambda(3, request))
                val io = Schedulers.io()
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                val subscribed = scheduled.doOnSubscribe(SubscribeLambda(2, request))
                return subscribed.subscribeBy(onError = ErrorHandlerLambda(2, request), onNext = ResultDispatchLambda(2, request))
            }
            3 -> {
                val request = target as HobbiesSource
                val source = request.cancellable.flatMap(RequestTransformLambda(5, request))
                val io = Schedulers.io()
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                val subscribed = scheduled.doOnSubscribe(SubscribeLambda(3, request))
                // Kind 3 wires ResultDispatchLambda kind 4, which is that class's
                // HobbiesSource.onSuccess branch, so the numbers do not line up.
                return subscribed.subscribeBy(onError = ErrorHandlerLambda(3, request), onNext = ResultDispatchLambda(4, request))
            }
            4 -> {
                val state = target as PlayerState
                // The listener is called only while the state is both playing and ready. A null
                // listener skips the call, and any Exception it throws is swallowed, so this
                // supplier still returns Unit.
                if (state.isPlaying && state.isReady) {
                    try {
                        state.listener?.onPlaybackEvent()
                    } catch (ignored: Exception) {
                    }
                }
            }
            5 -> {
                val liveData = target as AnnouncementLiveData
                val source = liveData.cancellable.flatMap(MappingLambda(1, liveData))
                val io = Schedulers.io()
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                // This pipeline uses different helpers. HeroSubscribeLambda runs on subscribe,
                // ResultDispatchLambda kind 6 (AnnouncementLiveData.handleThrowable) handles
                // errors, and AnnouncementUpdateLambda receives items.
                val subscribed = scheduled.doOnSubscribe(HeroSubscribeLambda(2, liveData))
                return subscribed.subscribeBy(onError = ResultDispatchLambda(6, liveData), onNext = AnnouncementUpdateLambda(liveData))
            }
            6 -> {
                // Returns an iterator over target instead of Unit. Target must be an Iterable, or
                // the cast fails.
                return (target as Iterable<*>).iterator()
            }
            7 -> {
                val adapter = target as CaptionRecordingAdapter
                adapter.controllerView?.resetRecordingState()
            }
            8 -> {
                // The value read through Ԫ is cast as nullable, so ԩ is skipped when it is null.
                val dataSource = (target as BaseVideoView2).dataSourceLiveData.Ԫ() as CourseListDataSource?
                dataSource?.ԩ()
            }
            9 -> {
                val store = target as ChallengeDayStore
                val source = store.cancellable.flatMap(RequestTransformLambda(11, store))
                val io = Schedulers.io()
                val scheduled = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                val subscribed = scheduled.doOnSubscribe(SubscribeLambda(11, store))
                return subscribed.subscribeBy(onError = ErrorHandlerLambda(18, store), onNext = ResultDispatchLambda(19, store))
            }
            else -> {
                // Any kind above 9 or below 0 lands here. As with kind 8, a null value skips the ԩ
                // call.
                val dsValue = (target as ShortsUserSubscribeHashtagListDataSourceFactory).dataSource.Ԫ() as ShortsUserSubscribeHashtagListDataSource?
                dsValue?.ԩ()
            }
        }
        return Unit
    }
}
