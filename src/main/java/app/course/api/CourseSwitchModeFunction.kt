package app.course.api

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import org.garratra.constant.Constant

class CourseSwitchModeFunction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : V8.u52e<String, Any> {
    override fun apply(t: String): Any {
        // The incoming value t is ignored. The URL depends only on courseId and sectionId through
        // getPagedUrl.
        return (ApiRequest.component() as AppComponent).fetchAnalyticsClient().switchLearningMode((ApiRequest.getConstants() as Constant).getPagedUrl(courseId, sectionId), RequestHelper.createLocaleParams(request))
    }
}
