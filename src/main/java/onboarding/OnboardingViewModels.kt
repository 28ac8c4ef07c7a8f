/*
 * Holds three lazily built request callbacks, one each for onboarding questions, answers and
 * hobbies, and the CourseState holder each one reports to. Each callback posts loading on cancel,
 * the value on success and the code and message on error into its own holder. Question and hobby
 * results are posted only when not null, while the answer result is posted as is. The holders are
 * created on first access, whether that comes from a callback or from an observer.
 */
package onboarding

import app.course.CourseState
import data.hobbies.HobbiesSource
import org.garratra.mvvm.model.data.hobbies.HobbiesData
import retrofit2.Response
import app.network.module.NetworkModule2
import app.observers.OnboardingQuestionObserver
import app.observers.VoidResultObserver
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData

class OnboardingViewModels : NetworkModule2() {
    /**
     * This is a Lazy object, not a delegate, so callers reach the observer through .value.
     */
    val questionStore = lazy {
        OnboardingQuestionObserver().apply {
            onCancel = {
                questionList.postLoading()
            }
            onSuccess = {
                if (it != null) questionList.postValue(it)
            }
            onError = { code, msg ->
                questionList.postError(
                    code, msg
                )
            }
        }
    }
    val answerStore = lazy {
        VoidResultObserver().apply {
            onCancel = {
                answerList.postLoading()
            }
            // The answer result is posted even when null, unlike the other two callbacks.
            onSuccess = {
                answerList.postValue(it)
            }
            onError = { code, msg ->
                answerList.postError(
                    code, msg
                )
            }
        }
    }

    /** The hobbies request; its answer is posted into hobbyList. */
    val source = lazy {
        HobbiesSource().apply {
            onCancel = {
                hobbyList.postLoading()
            }
            onSuccess = {
                if (it != null) hobbyList.postValue(it)
            }
            onError = { code, msg ->
                hobbyList.postError(code, msg)
            }
        }
    }

    /**
     * Each holder is built on first access by its lazy delegate.
     */
    val questionList by lazy { CourseState<OnboardingQuestionData>() }
    val hobbyList by lazy { CourseState<HobbiesData>() }
    val answerList by lazy { CourseState<Response<Void>>() }
}
