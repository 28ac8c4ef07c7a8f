/*
 * Builds the send-inquiry API call from three parts: the URL from the configured base URL and
 * stored path, locale parameters from the owning view model, and a body map of the fields that
 * were given.
 */
package inquiry2

import app.base.ApiRequest
import app.network.module.RequestHelper
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import url.UrlBuilder

internal class InquiryRequestBuilder<T, R>(

    val owner: SendInquiryViewModel,
    val body: String,
    val courseId: Int?,
    val section: String?,
    val subject: String?,
    val threadId: Int?,
    val skeletonId: Int?,
    val isReview: Boolean?

) : Function<String, Flowable<SendInquiryData>> {

    override fun apply(input: String): Flowable<SendInquiryData> {

        val api = MidaLiaApplication.getAppComponent().historyApi
        // The cast throws a ClassCastException if the configured constants are not a Constant.
        val constant = ApiRequest.constants as Constant
        // The request path is stored encoded and decoded natively before use
        val url = UrlBuilder.concat(constant.baseUrl, constant.v3613c033fff694c0(constant.context))

        val params = RequestHelper.createLocaleParams(owner)

        // Only body is always present; each optional field is added only when non-null, and
        // isReview is sent as 1 or 0, so false gives 0 and null leaves the key out.
        val data = HashMap<String, Any?>()
        data["body"] = body
        courseId?.also { data["courseId"] = it }
        section?.also { data["section"] = it }
        subject?.also { data["subject"] = it }
        threadId?.also { data["threadId"] = it }
        skeletonId?.also { data["skeletonId"] = it }
        isReview?.also { data["isReview"] = if (it) 1 else 0 }

        return api.sendInquiry(url, params, data)
    }
}
