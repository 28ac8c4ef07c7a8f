/*
 * Holds two lazily created answer-submission requests, one for course answers and one for review
 * answers. Each request posts its loading, success or error outcome into its own lazily created
 * CourseState, so that state is created no later than its request's first callback.
 */
package app.course.state

import app.course.api.CourseSendAnswerRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class CourseViewModel : NetworkModule2() {

    val courseAdapter = lazy {
        CourseSendAnswerRequest().apply {
            this.onCancel = { courseState.value.postLoading() }
            // The !! throws if a success callback delivers null.
            this.onSuccess = { courseState.value.postValue(it!!) }
            this.onError = { status, message -> courseState.value.postError(status, message) }
        }
    }

    val reviewAdapter = lazy {
        CourseSendAnswerRequest().apply {
            this.onCancel = { reviewState.value.postLoading() }
            this.onSuccess = { reviewState.value.postValue(it!!) }
            this.onError = { status, message -> reviewState.value.postError(status, message) }
        }
    }

    val courseState = lazy { CourseState<CourseSendAnswerResultData>() }

    val reviewState = lazy { CourseState<CourseSendAnswerResultData>() }
}
