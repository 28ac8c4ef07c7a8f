/*
 * Returns the outline fetch for one course, choosing between two endpoints. courseId is formatted
 * into the chosen template, and the request's locale parameters are attached.
 */
package app.course.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.midalia.core.module.constants.CoreConstant
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import url.UrlBuilder
import org.garratra.constant.Constant

class CourseOutlineFunction(val request: CourseOutlineRequest, val courseId: Int, val loadAfterSwitch: Boolean?) : Function<String, Flowable<CourseOutlineData>> {
    override fun apply(t: String): Flowable<CourseOutlineData> {
        val api = (ApiRequest.apiManager as AppComponent).courseApi
        // Only an explicit true takes the base URL with the v280fa254e45fd3f4 template. Both false
        // and null fall through to the V_2_1 API URL with v6c37523688d9467e.
        val url = if (loadAfterSwitch == true) {
            val constant = ApiRequest.constants as Constant
            String.format(UrlBuilder.build(constant.baseUrl, constant.v280fa254e45fd3f4(constant.context)), courseId)
        } else {
            val constant = ApiRequest.constants as Constant
            String.format(UrlBuilder.build(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v6c37523688d9467e(constant.context)), courseId)
        }
        return api.fetchCourseOutline(url, RequestHelper.createLocaleParams(request))
    }
}
