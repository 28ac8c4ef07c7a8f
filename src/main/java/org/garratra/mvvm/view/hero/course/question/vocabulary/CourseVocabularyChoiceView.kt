/*
 * Shows a vocabulary multiple-choice question, submits the chosen option and then reveals the
 * correct one before moving on. Picking an option stores its index and styles the submit button.
 * Tapping submit asks for a pause, then sends the skeletonId, the learning time and selectedIndex
 * through the ScoreViewModel's practice store. The observer on firstSource handles the reply: on
 * success it keeps the result, logs analytics with isCorrect, zeroes the time, forwards positive
 * exp, marks the correct index and swaps the submit button for the next button. The next button
 * resets the timer and asks for the next question.
 */
package org.garratra.mvvm.view.hero.course.question.vocabulary

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui2.findHost
import app.course.api.CourseSendAnswerRequest
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import app.result.Result
import section.SectionMode
import org.garratra.util.ViewUtils
import hero.viewmodel.ScoreViewModel
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseVocabularyChoiceBinding
import video.view.BaseVideoView

class CourseVocabularyChoiceView(context: Context, attrs: AttributeSet) :
    BaseVideoView<ViewCourseVocabularyChoiceBinding>(context, attrs) {

    var vocabularyQuestions: QuestionData.Data.Vocabulary.VocabularyQuestions? = null
    /**
     * Holds the last successful answer result; the observer sets it before analytics reads
     * isCorrect from it.
     */
    var sendAnswerResult: CourseSendAnswerResultData.Data? = null

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The JvmName renames the getter so it does not clash with View's own getHandler().
     */
    @get:JvmName("choiceHandler")
    val handler = Handler()
    /**
     * Stays -1 until questionView reports a selection, and is sent as it stands when button1 is
     * tapped.
     */
    var selectedIndex = -1

    lateinit var viewModel: ScoreViewModel

    override fun setupViews() {

    }

    override fun initViewModel() {
        // The ViewModel is scoped to the host found from this view, so views sharing that host and
        // factory share this ScoreViewModel.
        viewModel = androidx.lifecycle.ViewModelProvider(
            findHost()!!,
            viewModelFactory
        )[ScoreViewModel::class.java]
    }

    override fun setupObservers() {
        viewModel.firstSource.observe(findHost()!!) {
            when (val result = it) {
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }
                is Result.Success<*> -> {
                    val data = (result.data as CourseSendAnswerResultData).data
                    sendAnswerResult = data
                    loadingDialog?.dismiss()
                    // The last argument is the server's isCorrect, so the response must contain
                    // vocabularyQuestions or this throws.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        sendAnswerResult!!.vocabularyQuestions!!.isCorrect
                    )
                    // Only learningTime is zeroed here; resetLearningTimer waits until button2 is
                    // tapped.
                    learningTimerCenter.learningTime = 0
                    // Only a positive exp, for example 5, is forwarded; 0 is skipped.
                    if (data.vocabularyQuestions!!.exp > 0) {
                        onRequireAnswerCorrectListener?.invoke(
                            data.vocabularyQuestions.exp,
                            null
                        )
                    }
                    // Marking the correct index lets the user compare it with their pick before
                    // advancing.
                    viewBinding.questionView.setResult(data.vocabularyQuestions.correctAnswerIndex)
                    // After a success only the next button is visible, so the same answer cannot
                    // be resent from this screen.
                    viewBinding.button1.setVisible(false)
                    viewBinding.button2.setVisible(true)
                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    // learningTime is kept on error, so a retry reports the total time.
                    toastCenter.showSnackbar(viewBinding.rootView, result.message)
                }
            }
        }
    }

    override fun setupListeners() {
        viewBinding.button1.throttleClicksDefault {
            // Pause is requested before the request is sent, not after the reply arrives.
            onRequirePauseListener?.invoke()

            // Submit the chosen answer together with the time spent on this question
            CourseSendAnswerRequest.sendAnswer(
                viewModel.scoreRepository.practiceStore.value,
                isReview,
                courseId,
                vocabularyQuestions!!.skeletonId,
                learningTimerCenter.learningTime,
                selectedIndex
            )
        }

        viewBinding.button2.throttleClicksDefault {
            // The timer is reset before the next question is requested, so the next question
            // starts from zero.
            resetLearningTimer()
            onRequireNextListener?.invoke()
            onRequirePauseListener?.invoke()
        }

        // Each new pick overwrites the previous index, so the last choice before the tap is the
        // one sent.
        viewBinding.questionView.setOnSelectedIndex {
            selectedIndex = it
            ViewUtils.styleButton(viewBinding.button1, true)
        }
    }

    override fun onViewAttached(view: View) {
        screenName = "page_course"
        sectionMode = SectionMode.Vocabulary
    }

    override fun setupView(view: View) {
        super.setupView(view)

    }

    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            // The alive timer runs only while the host is resumed; both pause and destroy stop it.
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

    override fun onPlayerReady() {
        // Timing starts only for a visible view; courseSectionId must be non-null here.
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }
}
