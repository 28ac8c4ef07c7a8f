package app.course.api

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import url.UrlBuilder
import org.garratra.constant.Constant

/**
 * The incoming value t is ignored, and courseId is formatted into the feedback URL template.
 */
class CourseFeedbackFunction(val request: CourseFeedbackRequest, val courseId: Int, val videoContentRating: Int?, val videoContentFeedback: String?, val courseQuestionRating: Int?, val courseQuestionFeedback: String?) : V8.u52e<String, Any> {
    override fun apply(t: String): Any {
        val api = (ApiRequest.component() as AppComponent).fetchAnalyticsClient()
        val constant = ApiRequest.getConstants() as Constant
        val url = String.format(UrlBuilder.build(constant.baseUrl(), constant.v9e071d7cc9354879(constant.context)), courseId)
        val paramMap = RequestHelper.createLocaleParams(request)
        // Only fields with a value are sent. For example, rating 4 with empty feedback gives
        // {videoContentRating=4}.
        val bodyMap = HashMap<String, Any>()
        videoContentRating?.also {
            bodyMap.put("videoContentRating", it)
        }
        videoContentFeedback?.also {
            // Empty feedback text is left out as if it were null.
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
