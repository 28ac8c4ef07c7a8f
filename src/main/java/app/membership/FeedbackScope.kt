/*
 * Maps each upstream string to a userApi.updateUser call that carries a feedback map. Unlike
 * FeedbackEmailBuilder, the caller's content goes in unchanged, with no separators, section titles
 * or extraInfo map. The map is a NullSafeStringMapV2, and SubmitFeedbackPayloadSingle feeds this
 * through flatMap.
 */
package app.membership

import api.UserApi
import app.base.ApiRequest
import app.ui2.ContextUtils
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FeedbackScope(private val owner: FeedbackRequest,
                    private val email: String,
                    private val content: String,
                    private val type: String) : Function<String, Flowable<Any>> {

    override fun apply(it: String): Flowable<Any> {
        val userApi: UserApi = ApiRequest.getAppComponent().settingsStore
        val rankingUrl: String = ApiRequest.getConstants().rankingUrl
        val headers = ApiRequest.getRequestExecutor().buildHeaders(null)
        val newFeedback = NullSafeStringMapV2()
        newFeedback["platform"] = "android"
        // Throws when the version name is null; flatMap reports that as onError instead of sending
        // the request.
        newFeedback["version"] = ContextUtils.getAppVersionName(
            ApiRequest.getAppContext()
        )!!
        newFeedback["type"] = type
        newFeedback["email"] = email
        newFeedback["userId"] = ApiRequest.getUserInfo().userId
        newFeedback["content"] = content
        newFeedback["tags"] = FeedbackRequest.buildTags(owner)
        return userApi.updateUser(rankingUrl, headers, newFeedback)
    }
}
