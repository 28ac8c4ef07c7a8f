package app.payment

import app.observers.TypedConsumer
import app.profile.ProfileResultHandler
import app.reflection.ResultHandler
import com.android.billingclient.api.Purchase
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.max

class PurchaseFlowTask(
    private val state: PurchaseState,
    private val iapProductId: String?,
    private val purchase: Purchase,
    private val currency: String
) : () -> Any {
    override fun invoke(): Any {
        // The mappers run in this order because each reads flags the one before it set in state.
        val source = state.request()
            .ԭ(AdsServiceAdapter(0, state))
            .ԭ(SubscriptionLookupMapper(state))
            .ԭ(PurchaseRequestMapper(state, iapProductId, purchase, currency))
        // Read once while the chain is built. max clamps a negative value, so -3 becomes a
        // 0-second delay.
        val delay = state.waitUntil
        val unit = TimeUnit.SECONDS
        val delayScheduler = n9.u37f.Ϳ
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(delayScheduler, "scheduler is null")
        val delayed = a9.u529(source, max(0L, delay), unit, delayScheduler)
            .ԭ(PurchaseResultMapper(state))
        val io = n9.u37f.Ԩ
        val scheduled = delayed
            .ؠ(io)
            .ހ(io)
            .ՠ(R8.u528.Ϳ())
        return i9.u37f.ԩ(
            a9.u52b(scheduled, TypedConsumer(1, state)),
            ResultHandler(8, state),
            i9.u37f.ԩ,
            ProfileResultHandler(4, state)
        )
    }
}
