/*
 * Builds the learning-mode switch call. The URL comes from Constant.getPagedUrl with courseId and
 * sectionId, and the locale parameters come from the request. The result stays wrapped in a
 * retrofit Response, so its status and headers remain readable.
 */
package app.course.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import retrofit2.Response
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData
import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import org.garratra.constant.Constant

class CourseSwitchModeFunction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : Function<String, Flowable<Response<CourseSwitchLearningModeData>>> {
    override fun apply(t: String): Flowable<Response<CourseSwitchLearningModeData>> {
        return (ApiRequest.apiManager as AppComponent).courseApi.switchLearningMode((ApiRequest.constants as Constant).getPagedUrl(courseId, sectionId), RequestHelper.createLocaleParams(request))
    }
}
