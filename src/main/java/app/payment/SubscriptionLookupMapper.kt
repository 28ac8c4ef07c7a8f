/*
 * The second flatMap of the purchase chain reads the permission check and sets needsVerify unless
 * some entry has a permission. Without a permission it skips the network and emits an empty
 * subscription. With one, it fetches the latest subscription so the next step can record the
 * earlier plan.
 */
package app.payment

import api.ApiComponent
import app.di.AppComponent
import app.ui2.logTag
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.user.UserPermissionVerifyData
import url.UrlBuilder
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SubscriptionLookupMapper(
    private val state: PurchaseState
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val result = data as UserPermissionVerifyData
        // Null data counts as no permission. For example, null or [false, false] gives needsVerify
        // = true, and [false, true] gives false.
        state.needsVerify = !(result.data?.any { it.hasPermission } ?: false)

        logTag(state)
        result.toString()
        logTag(state)

        return if (state.needsVerify) {
            Flowable.just(LatestSubscriptionData.empty())
        } else {
            val api = (AppComponent.apiModule() as ApiComponent).apiService()
            val constant = AppComponent.constant() as Constant
            api.getLatestSubscription(
                UrlBuilder.join(constant.host(), constant.v74daa4ad7630c398(constant.key)),
                AppComponent.defaultHeaders(null)
            )
        }
    }
}
