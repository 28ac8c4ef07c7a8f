package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mediator.CoreKit
import app.result.Result
import app.rx.livedata.toLiveData
import app.settings.AppPreferences
import base.AccountManager2
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.mvvm.model.data.hobbies.HobbiesData
import retrofit2.Response
import steps.OnboardingStep

/**
 * The onboarding flow shared by its pages: the step to show, the page name for analytics, the
 * questions and the answers given so far. Onboarding counts as completed once the answers and
 * chosen hobbies are stored.
 */
class OnboardingViewModel : AccountManager2() {

    val viewModelsHolder = OnboardingViewModels()

    /** The step to show; pages set it under the names they use. */
    val stepLiveData = MutableLiveData<OnboardingStep>()
    val step: MutableLiveData<OnboardingStep> get() = stepLiveData
    val stepState: MutableLiveData<OnboardingStep> get() = stepLiveData
    val stepEvent: MutableLiveData<OnboardingStep> get() = stepLiveData

    /** The page shown, by its analytics name. */
    val currentPage = MutableLiveData<String>()
    val stepName: MutableLiveData<String> get() = currentPage
    val eventState: MutableLiveData<String> get() = currentPage
    val analyticsEvent: MutableLiveData<String> get() = currentPage

    /** Steps completed since the questions; the progress bar moves one step on each. */
    val stepCountLiveData = MutableLiveData(0)

    /** The question page to show; past the last one the questions end. */
    val pageIndex = MutableLiveData<Int>()

    /** The step and question type the question pages report when an answer is chosen. */
    @JvmField
    val currentStep: MutableLiveData<OnboardingStep> = stepLiveData
    @JvmField
    val currentQuestionType = MutableLiveData<String>()

    /** An answer was chosen: the next question page shows, and the progress bar moves a step. */
    fun moveToNextStep() {
        pageIndex.value = (pageIndex.value ?: 0) + 1
        completeStep()
    }

    val questionsResult: LiveData<Result<OnboardingQuestionData>> by lazy {
        viewModelsHolder.questionList.toLiveData(scope)
    }
    val welcomeState: LiveData<Result<OnboardingQuestionData>> get() = questionsResult
    var questionData: OnboardingQuestionData.Data? = null

    /** The hobbies on offer, and the result of sending the answers. */
    val hobbySource = lazy { viewModelsHolder }
    val hobbiesState: LiveData<Result<HobbiesData>> by lazy { viewModelsHolder.hobbyList.toLiveData(scope) }
    val loadingState: LiveData<Result<Response<Void>>> by lazy { viewModelsHolder.answerList.toLiveData(scope) }

    /** The answers by question type, plus the goal's duration and the reminder time. */
    @JvmField
    val answers = HashMap<String, Any>()
    val dataMap: HashMap<String, Any> get() = answers
    val selectedHobbies = ArrayList<Int>()

    private fun completeStep() {
        stepCountLiveData.value = (stepCountLiveData.value ?: 0) + 1
    }

    /** The goal page is done. */
    fun prepareGoal() = completeStep()

    /** The reminder-time page is done. */
    fun reset() = completeStep()

    fun isLoggedIn(): Boolean = CoreKit.requireInstance().cacheStore.isLoggedIn()

    fun isOnboardingCompleted(): Boolean =
        watchCountPrefs.preferences.contains(AppPreferences.onboardingHobbyJson)
}
