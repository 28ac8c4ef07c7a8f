/*
 * Wires four request objects to four CourseState holders and exposes three of them as LiveData
 * tied to the view model's scope. For each request, onCancel posts loading, onSuccess posts the
 * value and onError posts the code and message into that request's own state. The callbacks are
 * attached once in init, so any request started later, through getUseCases() or
 * switchLearningMode, reports into these states. reviewState is public as a state rather than as
 * LiveData.
 */
package viewmodel

import androidx.lifecycle.LiveData
import app.course.CourseState
import app.course.api.CourseEndOutlineRequest
import app.course.api.CourseOutlineRequest
import app.course.api.CourseSwitchModeAction
import app.course.api.CourseSwitchModeRequest
import app.result.Result
import app.review.VocabularyRequest
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData
import retrofit2.Response

/**
 * The course outline screen's requests and their states: the outline, the end of the user's last
 * finished lesson, the course's review rating, and switching the learning mode.
 */
class CourseOutlineViewModel : AccountManager2() {

    /**
     * One instance of each loader per view model; callers reach them through getUseCases(), and
     * the mode switch is also started by switchLearningMode.
     */
    class UseCases {
        val courseOutlineLoader = CourseOutlineRequest()
        val userCourseLoader = CourseEndOutlineRequest()
        val courseReviewLoader = VocabularyRequest()
        val switchModeLoader = CourseSwitchModeRequest()
    }

    private val useCases = UseCases()
    fun getUseCases(): UseCases = useCases

    private val outlineState = CourseState<CourseOutlineData>()
    private val endState = CourseState<CourseEndOutlineData>()
    private val switchState = CourseState<Response<CourseSwitchLearningModeData>>()
    val reviewState = CourseState<CourseReviewRatingData>()

    /**
     * Go by the state, not the name: loadingState carries the outline request's results, and
     * errorState carries the mode switch's results.
     */
    val loadingState: LiveData<Result<CourseOutlineData>> = outlineState.toLiveData(scope)
    val courseEndOutlineState: LiveData<Result<CourseEndOutlineData>> = endState.toLiveData(scope)
    val errorState: LiveData<Result<Response<CourseSwitchLearningModeData>>> = switchState.toLiveData(scope)
    val emptyState: LiveData<Result<Response<CourseSwitchLearningModeData>>> = CourseState<Response<CourseSwitchLearningModeData>>().toLiveData(scope)

    /**
     * The callbacks must be in place before any request starts. onSuccess requires a non-null
     * value, because of the !! on each one.
     */
    init {
        useCases.courseOutlineLoader.apply {
            onCancel = { outlineState.postLoading() }
            onSuccess = { outlineState.postValue(it!!) }
            onError = { code, message -> outlineState.postError(code, message) }
        }
        useCases.userCourseLoader.apply {
            onCancel = { endState.postLoading() }
            onSuccess = { endState.postValue(it!!) }
            onError = { code, message -> endState.postError(code, message) }
        }
        useCases.courseReviewLoader.apply {
            onCancel = { reviewState.postLoading() }
            onSuccess = { reviewState.postValue(it!!) }
            onError = { code, message -> reviewState.postError(code, message) }
        }
        useCases.switchModeLoader.apply {
            onCancel = { switchState.postLoading() }
            onSuccess = { switchState.postValue(it!!) }
            onError = { code, message -> switchState.postError(code, message) }
        }
    }

    /** Switches the course to the learning mode (its section id: 1 full, 2 compact). */
    fun switchLearningMode(courseId: Int, mode: Int) {
        val loader = useCases.switchModeLoader
        // Any pending switch request is cancelled before the new one starts, so an earlier switch
        // does not keep running alongside the new one.
        loader.cancel()
        // The action gets the loader itself along with the course id and the mode, and reports
        // through the callbacks set in init.
        loader.startRequest(true, CourseSwitchModeAction(loader, courseId, mode))
    }
}
