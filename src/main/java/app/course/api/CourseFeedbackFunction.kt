/*
 * Builds the feedback call for one course. The URL joins the base URL with the v9e071d7cc9354879
 * template and formats courseId into it. The locale query parameters come from the request. The
 * body carries only the fields the caller actually supplied.
 */
package app.course.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData
import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import url.UrlBuilder
import org.garratra.constant.Constant

class CourseFeedbackFunction(val request: CourseFeedbackRequest, val courseId: Int, val videoContentRating: Int?, val videoContentFeedback: String?, val courseQuestionRating: Int?, val courseQuestionFeedback: String?) : Function<String, Flowable<CourseFeedbackData>> {
    override fun apply(t: String): Flowable<CourseFeedbackData> {
        val api = (ApiRequest.apiManager as AppComponent).courseApi
        val constant = ApiRequest.constants as Constant
        val url = String.format(UrlBuilder.build(constant.baseUrl, constant.v9e071d7cc9354879(constant.context)), courseId)
        val paramMap = RequestHelper.createLocaleParams(request)
        val bodyMap = HashMap<String, Any>()
        // A rating is added whenever it is non-null, so a rating of 0 is still sent, while a null
        // rating leaves its key out entirely.
        videoContentRating?.also {
            bodyMap.put("videoContentRating", it)
        }
        videoContentFeedback?.also {
            // Empty feedback is dropped just like null: videoContentRating 4 with
            // videoContentFeedback "" gives a body of only {videoContentRating=4}.
            if (it.isNotEmpty()) {
                bodyMap.put("videoContentFeedback", it)
            }
        }
        courseQuestionRating?.also {
            bodyMap.put("courseQuestionRating", it)
        }
        courseQuestionFeedback?.also {
            if (it.isNotEmpty()) {
                bodyMap.put("courseQuestionFeedback", it)
            }
        }

        return api.fetchCourseFeedback(url, paramMap, bodyMap)
    }
}
