/*
 * Receives the Subscription that an Rx doOnSubscribe hook hands over and writes it into the
 * subscription field of an ApiRequest, so the request holds its active subscription.
 */
package app.redeem

import app.base.ApiRequest
import app.challenge5.ChallengeCalendarStore
import app.course.api.CourseVoidRequest
import app.membership.RecordingDaysTask
import org.reactivestreams.Subscription
import caption.RequestMap
import io.reactivex.functions.Consumer
import video.VideoProInfoUseCase

/**
 * Stores each emitted Subscription on target. idx chooses the store type that target is cast to, so
 * the two must agree.
 */
class ValueAssigner : Consumer<Subscription> {

    @JvmField
    val idx: Int
    @JvmField
    val target: ApiRequest<*>

    constructor(target: ApiRequest<*>, idx: Int) {
        this.idx = idx
        this.target = target
    }

    /**
     * Every branch writes the same field; the casts only check target's type and throw
     * ClassCastException when idx and target disagree, for example idx 0 with a
     * ChallengeCalendarStore.
     */
    override fun accept(state: Subscription) {
        when (idx) {
            0 -> {
                val store: ApiRequest<*> = target as RedeemCodeStore
                store.subscription = state
            }

            1 -> {
                val store: ApiRequest<*> = target as RecordingDaysTask
                store.subscription = state
            }

            2 -> {
                val store: ApiRequest<*> = target as ChallengeCalendarStore
                store.subscription = state
            }

            3 -> {
                // idx 3 does no cast, so any ApiRequest is accepted.
                val store: ApiRequest<*> = target
                store.subscription = state
            }

            4 -> {
                val store: ApiRequest<*> = target as VideoProInfoUseCase
                store.subscription = state
            }

            5 -> {
                val store: ApiRequest<*> = target as RequestMap
                store.subscription = state
            }

            else -> {
                // idx 6 and above, and any negative idx, land here and need a CourseVoidRequest.
                val store: ApiRequest<*> = target as CourseVoidRequest
                store.subscription = state
            }
        }
    }
}
