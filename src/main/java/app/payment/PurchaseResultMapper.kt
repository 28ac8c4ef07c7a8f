/*
 * The last mapper of the purchase chain copies the server's waitUntil into the state and writes
 * the previous plan id recorded earlier onto the response. It then emits that same response
 * object.
 */
package app.payment

import app.ui2.logTag
import org.garratra.mvvm.model.data.payment.PurchaseData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PurchaseResultMapper(private val state: PurchaseState) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val result = data as PurchaseData

        logTag(state)
        result.toString()

        state.waitUntil = result.data.waitUntil
        result.data.previousSubscriptionPlanId = state.previousPlanId

        return Flowable.just(result)
    }
}
