/*
 * Turns each incoming value into one network request chosen by type. For 0 it is an auth request
 * for userID against apiUrl; otherwise it is a course-end outline request for userID against
 * apiHost. Each URL is a host joined to a path, with the user id put into the path by
 * String.format. The request helper passed as source supplies the query parameters, and the
 * response Flowable is cast to Flowable<R>.
 */
package app.membership

import app.network.module.RequestHelper
import app.base.ApiRequest
import app.di.AppComponent
import app.course.api.CourseEndOutlineRequest
import url.UrlBuilder
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.constant.Constant

/**
 * type chooses the request. 0 needs source to be a MidaLiaMembershipSource; any other value
 * needs a CourseEndOutlineRequest. A mismatch throws ClassCastException. The incoming string is
 * ignored.
 */
class AccountRequestMapper<R>(val source: RequestHelper<*>, val userID: Int, val type:Int) : Function<String, Flowable<R>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: String): Flowable<R> {
        return when(type){
            0 ->{
                (source as MidaLiaMembershipSource).run {
                    val userApi2 = ApiRequest.getAppComponent<AppComponent>().userApi2
                    val constant = ApiRequest.getConstants<Constant>()
                    // The cast to Flowable<R> is unchecked, so a caller naming the wrong R gets
                    // its ClassCastException later, where items are used, not here.
                    userApi2.getCoreAuth(
                            String.format(UrlBuilder.join(constant.apiUrl,
                                    constant.v8343afada9fbeb08(constant.nativeKey)),userID.toString()),
                            createParams(null)) as Flowable<R>
                }
            }

            else ->{
                (source as CourseEndOutlineRequest).run {
                    val courseApi = ApiRequest.getAppComponent<AppComponent>().courseApi
                    val constant = ApiRequest.getConstants<Constant>()
                    courseApi.fetchCourseEndOutline(
                            String.format(UrlBuilder.join(constant.apiHost,
                                    constant.ve919f2b594b52281(constant.nativeKey)), userID),
                            createLocaleParams()) as Flowable<R>
                }
            }
        }
    }
}
