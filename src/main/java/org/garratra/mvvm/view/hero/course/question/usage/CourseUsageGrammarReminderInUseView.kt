/*
 * Shows a grammar reminder in the usage section of a course and submits it when the action button
 * is tapped. The click listener sends the stored question's skeletonId and the accumulated
 * learning time. The shared ExerciseViewModel's sixthSource then reports loading, success or error
 * to the observer. On success it logs analytics, resets the timer, forwards any positive exp and
 * moves on from Usage to Speaking. initViewModel must run before setupObservers and
 * setupListeners, because both read the lateinit viewModel, and grammarReminderInUse must be set
 * before the first tap.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import app.ui2.findHost
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui2.findActivity
import app.ui2.throttleClicksDefault
import app.course.api.CourseSendAnswerRequest
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import app.result.Result
import section.SectionMode
import hero.viewmodel.ExerciseViewModel
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseUsageGrammarReminderInUseBinding
import video.view.BaseVideoView

class CourseUsageGrammarReminderInUseView(context: Context, attrs: AttributeSet) :
    BaseVideoView<ViewCourseUsageGrammarReminderInUseBinding>(context, attrs) {

    var grammarReminderInUse: QuestionData.Data.UsageAndGrammar.GrammarReminderInUse? = null

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    lateinit var viewModel: ExerciseViewModel

    override fun setupViews() {

    }

    override fun initViewModel() {
        // The ViewModel is scoped to the host found from this view, so other views that ask the
        // same host and factory for ExerciseViewModel get this same instance.
        viewModel = androidx.lifecycle.ViewModelProvider(
            findHost()!!,
            viewModelFactory
        )[ExerciseViewModel::class.java]
    }

    override fun setupObservers() {
        // The observation follows the host's lifecycle rather than this view's.
        viewModel.sixthSource.observe(findHost()!!) {
            when (val result = it) {
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }
                is Result.Success<*> -> {
                    val data = (result.data as CourseSendAnswerResultData).data
                    loadingDialog?.dismiss()
                    // Analytics runs before the time is zeroed, so it receives the time spent on
                    // this question; null fills the last slot, where the vocabulary view passes
                    // isCorrect.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        null
                    )
                    resetLearningTimer()
                    // Zeroing after analytics keeps this question's time out of the next
                    // question's count.
                    learningTimerCenter.learningTime = 0
                    // The response must carry grammarReminder or this throws; only a positive exp
                    // such as 10 is forwarded, and 0 is skipped.
                    if (data.grammarReminder!!.exp > 0) {
                        onRequireAnswerCorrectListener?.invoke(
                            data.grammarReminder.exp,
                            null
                        )
                    }
                    // Success goes straight to the Speaking section, with no result shown here
                    // first.
                    onRequireNextSectionListener?.invoke(SectionMode.Usage, SectionMode.Speaking)
                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    // learningTime is not reset on error, so a retry sends the full accumulated
                    // time.
                    toastCenter.showSnackbar(viewBinding.rootView, result.message)
                }
            }
        }
    }

    override fun setupListeners() {
        viewBinding.actionButton.throttleClicksDefault {
            // Submit the answer together with the time spent on this question
            CourseSendAnswerRequest.sendAnswer(viewModel.exerciseStateHolder.sixthSession.value,
                isReview,
                courseId,
                grammarReminderInUse!!.skeletonId,
                learningTimerCenter.learningTime
            )
        }
    }

    override fun onViewAttached(view: View) {
        screenName = "page_course"
        sectionMode = SectionMode.Usage
    }

    override fun setupView(view: View) {
        super.setupView(view)

    }

    /**
     * The alive timer runs only while the host is resumed; both pause and destroy stop it.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public fun onResume() {
                startAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public fun onDestroy() {
                stopAliveTimer()
            }
        }

    /**
     * The learning timer starts only if this view is visible when the player is ready;
     * courseSectionId must be set by then or this throws.
     */
    override fun onPlayerReady() {
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }
}
