/*
 * Exposes one feedback request whose cancel, success and error callbacks post loading, the result,
 * or the code and message into a lazily created feedback state.
 */
package app.exam.di

import app.course.api.CourseFeedbackRequest
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue as postSuccess
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData
import app.course.CourseState

class FeedbackViewModel : NetworkModule2() {
    val feedbackState by lazy { CourseState<CourseFeedbackData>() }
    /**
     * Built and wired on first access.
     */
    val feedbackSource
        by lazy {
            CourseFeedbackRequest().apply {
                onCancel = {
                    feedbackState.postLoading()
                }
                // Expects a non-null result, because null makes !! throw.
                onSuccess = {
                    feedbackState.postSuccess(it!!)
                }
                onError = { code, message ->
                    feedbackState.postError(code, message)
                }
            }
        }
}
