/*
 * Wires four course requests (outline, end outline and two switch-mode requests) to their own
 * lazily created states. Each request's callbacks post to exactly one state: cancel posts loading,
 * success posts the result, and an error posts its code and message. The cards and list
 * switch-mode requests are separate instances, so each mode's outcome lands in its own state and
 * one cannot overwrite the other.
 */
package app.exam.di

import app.course.api.CourseEndOutlineRequest
import app.course.api.CourseOutlineRequest
import app.course.api.CourseSwitchModeRequest
import retrofit2.Response
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue as postSuccess
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData
import app.course.CourseState

class CourseViewModel : NetworkModule2() {
    val outlineState by lazy { CourseState<CourseOutlineData>() }
    val endOutlineState by lazy { CourseState<CourseEndOutlineData>() }
    /**
     * cardsState and listState both hold Response because both are filled by
     * CourseSwitchModeRequest.
     */
    val cardsState by lazy { CourseState<Response<CourseSwitchLearningModeData>>() }
    val listState by lazy { CourseState<Response<CourseSwitchLearningModeData>>() }

    /**
     * Created on first access, and reading the property is what builds and wires the request.
     */
    val outlineRequest
        by lazy {
            CourseOutlineRequest().apply {
                onCancel = {
                    outlineState.postLoading()
                }
                // Expects a non-null result, because null makes !! throw a NullPointerException.
                onSuccess = {
                    outlineState.postSuccess(it!!)
                }
                onError = { code, message ->
                    outlineState.postError(code, message)
                }
            }
        }
    val endOutlineRequest
        by lazy {
            CourseEndOutlineRequest().apply {
                onCancel = {
                    endOutlineState.postLoading()
                }
                onSuccess = {
                    endOutlineState.postSuccess(it!!)
                }
                onError = { code, message ->
                    endOutlineState.postError(code, message)
                }
            }
        }
    val cardsRequest
        by lazy {
            CourseSwitchModeRequest().apply {
                onCancel = {
                    cardsState.postLoading()
                }
                // The posted value is the whole Response object, not just its body.
                onSuccess = {
                    cardsState.postSuccess(it!!)
                }
                onError = { code, message ->
                    cardsState.postError(code, message)
                }
            }
        }
    val listRequest
        by lazy {
            // A second instance of the same request type, separate from cardsRequest, so cancel,
            // success and error here touch only listState.
            CourseSwitchModeRequest().apply {
                onCancel = {
                    listState.postLoading()
                }
                onSuccess = {
                    listState.postSuccess(it!!)
                }
                onError = { code, message ->
                    listState.postError(code, message)
                }
            }
        }
}
