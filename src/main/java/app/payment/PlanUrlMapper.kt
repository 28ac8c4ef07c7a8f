/*
 * An RxJava flatMap step that runs after model.request() emits and fetches the payment URL for one
 * plan. It fills a format template, joined from the host and a key-derived path, with a fixed app
 * name and the plan id. It sends auth headers plus the user's language.
 */
package app.payment

import api.ApiComponent
import app.di.AppComponent
import app.settings.UserInfo
import org.garratra.constant.Constant
import url.UrlBuilder
import io.reactivex.functions.Function

class PlanUrlMapper(
    private val model: StoreListView,
    private val plan: StoreListView.Plan
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        // This line only checks the type: an upstream item that is not a String throws
        // ClassCastException, and the value is not used afterwards.
        data as String
        val api = (AppComponent.apiModule() as ApiComponent).apiService()
        val constant = AppComponent.constant() as Constant
        val url = String.format(
            UrlBuilder.join(constant.host(), constant.v3ee8aa1ab0f2632d(constant.key)),
            "sampleapp",
            plan.id
        )
        val headers = AppComponent.authManager().authHeaders(null)
        headers["language"] = (AppComponent.userInfo() as UserInfo).language

        return api.getPlanUrl(url, headers)
    }
}
