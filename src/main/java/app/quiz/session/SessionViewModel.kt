/*
 * Holds six separate answer-submission slots, each pairing a lazily built CourseSendAnswerRequest
 * with a lazily built CourseState. Each request gets cancel, success and error callbacks that
 * write only into their own slot's state, through postLoading, postValue or postError. Reading a
 * session's .value builds its request once. A state is built on its first read, which may happen
 * inside one of those callbacks. The slots share nothing but this view model.
 */
package app.quiz.session

import app.base.ApiRequest
import app.course.api.CourseSendAnswerRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class SessionViewModel : NetworkModule2() {

    // ---------- Session 1 ----------
    val firstSession: Lazy<CourseSendAnswerRequest> = lazy {
        // Kotlin's default lazy is synchronized, so once this block completes every later read
        // returns this same request with the same callbacks, even across threads.
        val request = CourseSendAnswerRequest()
        // Each action keeps a reference to this view model and reaches its state through it, so
        // the slot number must match in all three actions and in the state field they touch.
        request.onCancel = ClearFirstSessionAction(this)
        request.onSuccess = SubmitFirstSessionAction(this)
        request.onError = ShowFirstSessionError(this)
        request
    }
    /**
     * Created on the first .value read, whether by outside code or by one of session 1's
     * callbacks, and then shared by both.
     */
    val firstState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }

    // ---------- Session 2 ----------
    val secondSession: Lazy<CourseSendAnswerRequest> = lazy {
        val request = CourseSendAnswerRequest()
        request.onCancel = ClearSecondSessionAction(this)
        request.onSuccess = SubmitSecondSessionAction(this)
        request.onError = ShowSecondSessionError(this)
        request
    }
    val secondState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }

    // ---------- Session 3 ----------
    val thirdSession: Lazy<CourseSendAnswerRequest> = lazy {
        val request = CourseSendAnswerRequest()
        request.onCancel = ClearThirdSessionAction(this)
        request.onSuccess = SubmitThirdSessionAction(this)
        request.onError = ShowThirdSessionError(this)
        request
    }
    val thirdState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }

    // ---------- Session 4 ----------
    val fourthSession: Lazy<CourseSendAnswerRequest> = lazy {
        val request = CourseSendAnswerRequest()
        request.onCancel = ClearFourthSessionAction(this)
        request.onSuccess = SubmitFourthSessionAction(this)
        request.onError = ShowFourthSessionError(this)
        request
    }
    val fourthState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }

    // ---------- Session 5 ----------
    val fifthSession: Lazy<CourseSendAnswerRequest> = lazy {
        val request = CourseSendAnswerRequest()
        request.onCancel = ClearFifthSessionAction(this)
        request.onSuccess = SubmitFifthSessionAction(this)
        request.onError = ShowFifthSessionError(this)
        request
    }
    val fifthState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }

    // ---------- Session 6 ----------
    val sixthSession: Lazy<CourseSendAnswerRequest> = lazy {
        val request = CourseSendAnswerRequest()
        request.onCancel = ClearSixthSessionAction(this)
        request.onSuccess = SubmitSixthSessionAction(this)
        request.onError = ShowSixthSessionError(this)
        request
    }
    val sixthState: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState<CourseSendAnswerResultData>() }
}
