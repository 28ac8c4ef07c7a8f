package app.course.api

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import url.UrlBuilder
import org.garratra.constant.Constant

class CourseOutlineFunction(val request: CourseOutlineRequest, val courseId: Int, val loadAfterSwitch: Boolean?) : V8.u52e<String, Any> {
    override fun apply(t: String): Any {
        val api = (ApiRequest.component() as AppComponent).fetchAnalyticsClient()
        // Only an explicit true uses the plain base URL, while false and null both use the
        // versioned one. courseId is formatted into either template.
        val url = if (loadAfterSwitch == true) {
            val constant = ApiRequest.getConstants() as Constant
            String.format(UrlBuilder.build(constant.baseUrl(), constant.v280fa254e45fd3f4(constant.context)), courseId)
        } else {
            val constant = ApiRequest.getConstants() as Constant
            String.format(UrlBuilder.build(constant.versionedBaseUrl(), constant.v6c37523688d9467e(constant.context)), courseId)
        }
        // The incoming value t is ignored.
        return api.fetchCourseOutline(url, RequestHelper.createLocaleParams(request))
    }
}
