package app.payment

import app.profile.CallbackLambda
import app.profile.DataCallbackLambda
import app.profile.SubscriptionConsumer

class PlanUrlTask(
    private val model: StoreListView,
    private val plan: StoreListView.Plan
) : () -> Any {
    override fun invoke(): Any {
        // Same scheduling as PurchaseFlowTask but with no delay step; results go to handlers bound
        // to model.
        val source = model.request()
            .ԭ(PlanUrlMapper(model, plan))
        val io = n9.u37f.Ԩ
        val scheduled = source
            .ؠ(io)
            .ހ(io)
            .ՠ(R8.u528.Ϳ())
        return i9.u37f.ԩ(
            a9.u52b(scheduled, SubscriptionConsumer(5, model)),
            CallbackLambda(6, model),
            i9.u37f.ԩ,
            DataCallbackLambda(4, model)
        )
    }
}
