package app.course.state

import app.course.api.CourseSendAnswerRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class CourseViewModel : NetworkModule2() {

    /**
     * Built on first access; each callback also creates courseState on first use.
     */
    val courseAdapter = lazy {
        CourseSendAnswerRequest().apply {
            this.onCancel = { postLoading(courseState.value) }
            // The !! throws NullPointerException if a success delivers null.
            this.onSuccess = { postValue(courseState.value, it!!) }
            this.onError = { status, message -> postError(courseState.value, status, message) }
        }
    }

    val reviewAdapter = lazy {
        CourseSendAnswerRequest().apply {
            this.onCancel = { postLoading(reviewState.value) }
            this.onSuccess = { postValue(reviewState.value, it!!) }
            this.onError = { status, message -> postError(reviewState.value, status, message) }
        }
    }

    /**
     * Kept separate from reviewState so course and review answers never overwrite each other's
     * state.
     */
    val courseState = lazy { CourseState<CourseSendAnswerResultData>() }

    val reviewState = lazy { CourseState<CourseSendAnswerResultData>() }
}
