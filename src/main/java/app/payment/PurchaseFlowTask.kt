/*
 * Runs the chain that follows a purchase, all on one shared PurchaseState: the request,
 * AdsServiceAdapter, SubscriptionLookupMapper, PurchaseRequestMapper, a delay, then
 * PurchaseResultMapper. The mappers set and read needsVerify, previousPlanId and waitUntil, so
 * they must keep this order. Work runs on IO and results arrive on the main thread.
 */
package app.payment

import app.observers.TypedConsumer
import app.profile.ProfileResultHandler
import app.reflection.ResultHandler
import com.android.billingclient.api.Purchase
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.max
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class PurchaseFlowTask(
    private val state: PurchaseState,
    private val iapProductId: String?,
    private val purchase: Purchase,
    private val currency: String
) : () -> Any {
    override fun invoke(): Any {
        val source = state.request()
            .flatMap(AdsServiceAdapter(0, state))
            .flatMap(SubscriptionLookupMapper(state))
            .flatMap(PurchaseRequestMapper(state, iapProductId, purchase, currency))
        // This value is read when invoke runs. The delay uses the waitUntil held at that moment (5
        // seconds by default), not the one PurchaseResultMapper writes later in this chain.
        val delay = state.waitUntil
        val unit = TimeUnit.SECONDS
        val delayScheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(delayScheduler, "scheduler is null")
        // The max clamps a negative wait to zero, so -3 gives no delay.
        val delayed = source.delay(max(0L, delay), unit, delayScheduler)
            .flatMap(PurchaseResultMapper(state))
        val io = Schedulers.io()
        val scheduled = delayed
            .subscribeOn(io)
            .unsubscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
        // The handlers receive codes 1, 8 and 4 along with the state. Disposing the returned value
        // cancels the whole chain, including a delay in progress.
        return scheduled.doOnSubscribe(TypedConsumer(1, state)).subscribeBy(onError = ResultHandler(8, state), onNext = ProfileResultHandler(4, state))
    }
}
