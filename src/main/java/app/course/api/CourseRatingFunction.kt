/*
 * Posts a course rating as an RxJava step: the incoming string is ignored, the action URL comes
 * from the stored constants, and the rating goes with the request's locale parameters as the
 * "rating" entry.
 */
package app.course.api

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.constant.Constant
import retrofit2.Response
import url.UrlBuilder

/** Sends the stars the user gave a course lesson (rating) to the course's feedback. */
class CourseRatingFunction(val request: CourseVoidRequest, val courseId: Int, val rating: Int) : Function<String, Flowable<Response<Void>>> {
    override fun apply(t: String): Flowable<Response<Void>> {
        val constant = ApiRequest.constants as Constant
        // String.format fills the built path's placeholder with courseId.
        val url = String.format(UrlBuilder.build(constant.baseUrl, constant.v9e071d7cc9354879(constant.context)), courseId)
        return (ApiRequest.apiManager as AppComponent).courseApi.submitCourseAction(url, RequestHelper.createLocaleParams(request), hashMapOf("rating" to rating))
    }
}
