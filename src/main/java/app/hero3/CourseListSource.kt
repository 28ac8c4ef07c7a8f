/*
 * Request helper for CourseListData. It reads its list URL once, when it is built, and passes each
 * loaded page to notifySuccess.
 */
package app.hero3

import app.base.ApiRequest
import app.network.module.RequestHelper
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.course.CourseListData

class CourseListSource : RequestHelper<CourseListData>() {
    /**
     * The cast throws ClassCastException if getConstants returns something other than a Constant.
     */
    val url = (ApiRequest.getConstants() as Constant).getLimitedListUrl()

    /** A page of the list arrived. */
    fun onLoaded(data: CourseListData) = notifySuccess(data)
}
