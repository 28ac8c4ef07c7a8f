/*
 * Shows one usage question from a video course: it plays the question's caption range, lets the
 * learner pick an option, sends the answer, then shows the result and the key point.
 * configureSection sets the review flag, section id and section mode. onClick must create
 * viewModel before the button handlers wired in onLongClick or the observer in onSwipe use it.
 * bindQuestion resets all per-question state and must run before the submit button is pressed,
 * because that handler reads usage with a non-null assertion. The answer result is read from
 * viewModel.firstSource, which picks the reviewUsage or usage branch of the response by isReview.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.garratra.util.ViewUtils
import app.helper.TestNameHelper
import app.ui2.findHost
import app.ui2.fromHtml
import app.ui2.setVisible
import app.ui2.throttleClicks
import androidx.lifecycle.ViewModelProvider
import app.course.api.CourseSendAnswerRequest
import hero.viewmodel.ExerciseViewModel
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseUsageChoiceBinding
import app.result.Result
import section.SectionMode
import section.CourseSectionId
import video.view.BaseVideoView

class CourseUsageChoiceView(context: Context, attributeSet: AttributeSet) :
    BaseVideoView<ViewCourseUsageChoiceBinding>(context, attributeSet) {
    companion object {
        // Joins the texts, wrapping the ones at the highlighted indexes in bold markup.
        @JvmStatic
        fun toHtml(highlightIndexes: ArrayList<Int>, texts: ArrayList<String>): String {
            var htmlString = ""
            texts.forEachIndexed { index, s ->
                htmlString += if (highlightIndexes.contains(index)) {
                    TestNameHelper.boldHtml(s)
                } else {
                    s
                }
            }
            return htmlString
        }
    }

    /**
     * Reading this before onClick assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExerciseViewModel

    override fun getLayoutWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun setupView(view: View) {
        super.setupView(view)
    }

    private var usage: QuestionData.Data.Usage? = null
    private var sendAnswerResult: CourseSendAnswerResultData.Data? = null

    /**
     * The alive timer runs only while the host is resumed; it is stopped on both pause and
     * destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }
        }

    override fun onClick() {
        // Throws if there is no host. With the same owner, ViewModelProvider returns the same
        // ExerciseViewModel instance.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExerciseViewModel::class.java]
    }

    override fun onScroll() {
    }

    override fun onLongClick() {
        // Submit pauses playback and sends the chosen index with the elapsed learning time. It
        // asserts that usage is non-null, so bindQuestion must have run first.
        viewBinding.firstButton.throttleClicks {
            onRequirePauseListener?.invoke()
            CourseSendAnswerRequest.sendAnswer(
                viewModel.exerciseStateHolder.firstSession.value,
                isReview,
                courseId,
                usage!!.skeletonId,
                learningTimerCenter.learningTime,
                selectedIndex
            )
        }
        viewBinding.secondButton.throttleClicks {
            resetLearningTimer()
            onRequireNextListener?.invoke()
        }
        viewBinding.thirdButton.throttleClicks {
            resetLearningTimer()
            onRequireCourseEndListener?.invoke()
        }
        // Picking an option enables the submit button's style, which bindQuestion resets to
        // disabled.
        viewBinding.optionsView.setOnSelectedIndex { index ->
            selectedIndex = index
            ViewUtils.styleButton(viewBinding.firstButton, true)
        }
    }

    override fun onSwipe() {
        viewModel.firstSource.observe(findHost()!!) { result ->
            when (result) {
                is Result.LoadingState<*> -> loadingDialog?.show()
                is Result.Success<*> -> {
                    // A success payload that is not CourseSendAnswerResultData throws
                    // ClassCastException.
                    sendAnswerResult = (result.data as CourseSendAnswerResultData).data
                    loadingDialog?.dismiss()
                    // Correctness comes from reviewUsage in review mode and from usage otherwise,
                    // so the branch for the current mode must be non-null.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        (if (isReview) sendAnswerResult!!.reviewUsage!!.isCorrect else sendAnswerResult!!.usage!!.isCorrect)
                    )
                    // The time is cleared after reporting, so the next question's timing starts at
                    // zero.
                    learningTimerCenter.learningTime = 0
                    if (isReview) {
                        // The reward listener fires only for positive exp. With exp 0, only the
                        // correct answer is marked.
                        if (sendAnswerResult!!.reviewUsage!!.exp > 0) {
                            onRequireAnswerCorrectListener?.invoke(
                                sendAnswerResult!!.reviewUsage!!.exp,
                                null
                            )
                        }
                        viewBinding.optionsView.setResult(sendAnswerResult!!.reviewUsage!!.correctAnswerIndex)
                    } else {
                        if (sendAnswerResult!!.usage!!.exp > 0) {
                            onRequireAnswerCorrectListener?.invoke(
                                sendAnswerResult!!.usage!!.exp,
                                null
                            )
                        }
                        viewBinding.optionsView.setResult(sendAnswerResult!!.usage!!.correctAnswerIndex)
                    }
                    viewBinding.thirdTextView.text = usage?.keyPoint?.originalText
                    viewBinding.secondTextView.text = usage?.keyPoint?.translatedText
                    viewBinding.secondScrollView.setVisible(true)
                    viewBinding.firstButton.setVisible(false)
                    (if (isReviewComplete()) {
                        viewBinding.thirdButton
                    } else {
                        viewBinding.secondButton
                    }).setVisible(true)
                }
                is Result.ErrorState<*> -> {
                    // On error the buttons stay as they were, so the learner can submit again.
                    loadingDialog?.dismiss()
                    toastCenter.showToastMessage(viewBinding.rootView, result.message)
                }
            }
        }
    }

    /**
     * -1 means no option has been chosen yet. bindQuestion sets it back to this value for each
     * question.
     */
    private var selectedIndex = -1

    override fun onEnd() {
        screenName = "page_course"
        // Sets the mode to Usage whatever isReview is. A later configureSection call replaces it
        // with Review for review courses.
        sectionMode = SectionMode.Usage
    }

    override fun onPlayerReady() {
        if (visibility == View.VISIBLE) {
            // Timing starts only while the view is visible, and courseSectionId must already be
            // set by configureSection.
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    fun configureSection(
        courseId: Int,
        isOldCourse: Boolean,
        isReviewCourse: Boolean,
    ) {
        isReview = isReviewCourse
        oldCourse = isOldCourse
        this.courseId = courseId
        // The review flag chooses both the section id and the analytics section mode.
        courseSectionId = if (isReviewCourse) {
            CourseSectionId.ReviewUsage
        } else {
            CourseSectionId.Usage
        }
        sectionMode = if (isReviewCourse) {
            SectionMode.Review
        } else {
            SectionMode.Usage
        }
    }

    fun reportAnalytics() {
        // Reports whatever learning time has accumulated, which is zero right after a successful
        // answer result.
        analyticsCenter.endCourseQuestion(
            skeletonId,
            totalQuestionSize,
            currentQuestionPosition,
            learningTimerCenter.learningTime,
            sectionMode!!.key
        )
    }

    /**
     * Posts to the looper of the thread that constructs the view.
     */
    private val handler = Handler()

    fun bindQuestion(usage: QuestionData.Data.Usage, position: Int, totalQuestionSize: Int) {
        this.usage = usage
        skeletonId = usage.skeletonId
        this.totalQuestionSize = totalQuestionSize
        currentQuestionPosition = position
        enableAliveTimer = true
        selectedIndex = -1
        onRequireShowYoutubeViewListener?.invoke(true, true)
        onRequireResetYoutubeIdListener?.invoke(usage.videoInfo.youtubeId)
        // The caption range is given in seconds as start to start plus duration. For example,
        // startAt 12.5 and duration 3.0 give 12.5 to 15.5. The mode passed here is always Usage.
        onRequireRangeListener?.invoke(
            SectionMode.Usage,
            usage.caption.startAt,
            usage.caption.startAt + usage.caption.duration
        )
        // Converts seconds to whole milliseconds by truncation, so 12.5 gives 12500.
        onRequireSeekToListener?.invoke((usage.caption.startAt * 1000.0f).toInt())
        onRequireShowTipViewListener?.invoke("")
        // Playback is requested one second after binding.
        handler.postDelayed({
            onRequirePlayListener?.invoke()
        }, 1000)
        notifyQuestionInfo()
        if (this.usage != null) {
            viewBinding.secondScrollView.setVisible(false)
            viewBinding.firstButton.setVisible(true)
            viewBinding.secondButton.setVisible(false)
            viewBinding.thirdButton.setVisible(false)
            // Submit starts styled inactive until an option is picked.
            ViewUtils.styleButton(viewBinding.firstButton, false)

            // The question text is parsed from HTML, while the option strings below are passed on
            // as raw HTML.
            viewBinding.firstTextView.text =
                toHtml(this.usage!!.questions.highLight, this.usage!!.questions.originalTexts)
                    .fromHtml()
            val options = ArrayList<String>()
            this.usage!!.options.forEach { sentence ->
                options.add(
                    toHtml(sentence.highLight, sentence.originalTexts)
                )
            }
            viewBinding.optionsView.setDataOptions(options)
            // Posted so the scroll reset runs after the new text is laid out.
            viewBinding.firstScrollView.post {
                viewBinding.firstScrollView.scrollTo(0, 0)
            }
        }
        startAliveTimer()
    }
}
