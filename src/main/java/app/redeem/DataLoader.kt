/*
 * Builds and subscribes an Rx pipeline for one of two stores chosen by idx: 0 sends a redeem
 * request with token as the code, any other value fetches the challenge calendar. Both paths run
 * the request on the io scheduler, deliver results on the Android main thread, record the
 * subscription on the store through ValueAssigner, and route errors to the store's
 * handleThrowable. invoke returns the resulting Disposable.
 */
package app.redeem

import app.base.ApiRequest
import app.challenge5.ChallengeCalendarStore
import app.helper.ParamLambda
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class DataLoader : Lambda<Any>, Function0<Any> {
    /**
     * Must agree with param's runtime type: 0 needs a RedeemCodeStore and any other value a
     * ChallengeCalendarStore, or the cast throws.
     */
    @JvmField
    val idx: Int
    @JvmField
    val param: RequestHelper<*>
    @JvmField
    val token: String

    /**
     * super(0) declares arity zero, matching Function0.
     */
    constructor(param: RequestHelper<*>, token: String, idx: Int) : super(0) {
        this.idx = idx
        this.param = param
        this.token = token
    }

    override fun invoke(): Any {
        when (idx) {
            0 -> {
                val store = param as RedeemCodeStore

                // Each item from the store's flowable starts a new request, and flatMap merges
                // their results without cancelling earlier ones.
                val loaded = store.asFlowable().flatMap { store.request(token) }

                val io = Schedulers.io()
                // unsubscribeOn(io) makes cancellation run on the io scheduler as well.
                val scheduled = loaded.subscribeOn(io).unsubscribeOn(io).observeOn(
                    AndroidSchedulers.mainThread()
                )
                // Index 0 matches ValueAssigner's RedeemCodeStore branch.
                val assigner = ValueAssigner(store, 0)
                // doOnSubscribe stores the subscription on the store.
                val assigned = scheduled.doOnSubscribe(assigner)
                val onError = { e: Throwable -> store.handleThrowable(e, true) }
                val onNext = ParamLambda(1, store)

                return assigned.subscribeBy(onError = onError, onNext = onNext)
            }
            else -> {
                val store = param as ChallengeCalendarStore

                val loaded = store.asFlowable().flatMap { store.fetchCalendar() }

                val io = Schedulers.io()
                val scheduled = loaded.subscribeOn(io).unsubscribeOn(io).observeOn(
                    AndroidSchedulers.mainThread()
                )
                // Index 2 matches ValueAssigner's ChallengeCalendarStore branch.
                val assigner = ValueAssigner(store, 2)
                val assigned = scheduled.doOnSubscribe(assigner)
                val onError = { e: Throwable -> store.handleThrowable(e, false) }
                val onNext = { data: org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData -> store.notifySuccess(data) }

                return assigned.subscribeBy(onError = onError, onNext = onNext)
            }
        }
    }
}
