/*
 * Runs a two-blank grammar exercise inside a video-based view, where each of three answer choices
 * can fill the next empty blank. The picks are kept in selectedAnswers, one slot per blank, with
 * -1 for an empty blank. selectChoice and cancelSelection change these slots and redraw the
 * blanks, and the submit button is styled as ready only when both slots are filled. After a
 * successful result from viewModel.fifthSource, the view colours each blank against the correct
 * indexes and shows either the next-question button or the course-end button. setCourseParams and
 * loadQuestion must run before the timer and submit paths, because those read courseSectionId and
 * grammarInUse with !!. The onClick override must run before onSwipe or the submit button, because
 * those read the lateinit viewModel.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.garratra.util.ViewUtils
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import androidx.lifecycle.ViewModelProvider
import hero.viewmodel.ExerciseViewModel
import app.course.api.CourseSendAnswerRequest
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseUsageGrammarInUseBinding
import app.result.Result
import section.CourseSectionId
import section.SectionMode
import video.view.BaseVideoView

class CourseUsageGrammarInUseView : BaseVideoView<ViewCourseUsageGrammarInUseBinding> {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Does nothing once a result has been shown. Otherwise it hides the filled blank, shows
         * its placeholder, makes the used choice label visible again and frees the slot. For
         * example, if blank 1 holds choice 2, textLabel11 reappears and slot 1 becomes -1.
         */
        private fun cancelSelection(view: CourseUsageGrammarInUseView, index: Int, selectedLayout: LinearLayout, unselectedText: TextView) {
            if (!view.answered) {
                selectedLayout.setVisible(false)
                unselectedText.setVisible(true)
                view.apply {
                    // An empty slot holds -1, and no branch below matches it, so no choice label
                    // is shown again.
                    val selectedIndex: Int = selectedAnswers[index]

                    when (selectedIndex) {
                        DEFAULT_INDEX -> {
                            viewBinding.textLabel1.setVisible(true)
                        }

                        1 -> {
                            viewBinding.textLabel10.setVisible(true)
                        }

                        2 -> {
                            viewBinding.textLabel11.setVisible(true)
                        }
                    }

                    selectedAnswers[index] = -1
                }
            }
        }

        /**
         * Puts the choice into the first empty slot, scanning from blank 0, and hides its label.
         * It then redraws both blank texts and restyles the submit button. For example, from
         * [-1,-1], tapping textLabel10 gives [1,-1] and tapping textLabel11 next gives [1,2],
         * which makes the button ready. If both slots are already full, no slot changes and the
         * label stays visible.
         */
        private fun selectChoice(view: CourseUsageGrammarInUseView,index: Int, choiceView: TextView) {
            view.apply {
                for ((i, selectedIndex) in selectedAnswers.withIndex()) {
                    if (selectedIndex == -1) {
                        selectedAnswers[i] = index

                        // firstSection starts invisible after loadQuestion and first appears when
                        // blank 0 is filled.
                        if (i == DEFAULT_INDEX) {
                            viewBinding.firstSection.setVisible(true)
                        }

                        choiceView.makeInvisible()

                        break
                    }
                }


                // When no question is loaded, the blank texts are skipped, but the button is still
                // restyled.
                grammarInUse?.apply {
                    selectedAnswers.apply {
                        for ((i, selectedIndex) in withIndex()) {
                            // The stored slot value indexes the answers list, so every slot value
                            // must be a valid position in answers.
                            if (i == 0 && selectedIndex != -1) {
                                viewBinding.textLabel12.text = answers[selectedIndex].answer
                                viewBinding.textLabel13.setVisible(false)
                                viewBinding.secondSection.setVisible(true)
                            } else if (i == 1 && selectedIndex != -1) {
                                viewBinding.textLabel14.text = answers[selectedIndex].answer
                                viewBinding.textLabel15.setVisible(false)
                                viewBinding.thirdSection.setVisible(true)
                            }
                        }
                    }

                }

                // Stays true only if no slot is -1.
                var isReadyForNext = true

                selectedAnswers.forEach {
                    if (it == -1) {
                        isReadyForNext = false
                    }
                }
                ViewUtils.styleButton(viewBinding.firstButton, isReadyForNext)
            }

        }
    }

    override fun getLayoutHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getLayoutWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    /**
     * Stops the alive timer when the host pauses or is destroyed, and starts it again on resume.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }
        }

    lateinit var viewModel: ExerciseViewModel
    /**
     * Null until loadQuestion runs; the submit and result paths dereference it with !!.
     */
    private var grammarInUse: QuestionData.Data.GrammarInUse? = null
    private var answerResult: CourseSendAnswerResultData.Data? = null
    /**
     * Reset by loadQuestion and set on a successful result; once set, it blocks cancelSelection,
     * so blanks can no longer be cleared.
     */
    private var answered: Boolean = false

    // Chosen answer index per blank; -1 marks an empty blank
    private val selectedAnswers: ArrayList<Int> = ArrayList()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onClick() {
        // findHost()!! throws if no host is found.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExerciseViewModel::class.java]
    }

    override fun onLongClick() {
        viewBinding.apply {
            textLabel12.throttleClicksDefault {
                // Tapping a filled blank's text clears that blank.
                cancelSelection(this@CourseUsageGrammarInUseView, 0,secondSection, textLabel13)
            }

            textLabel14.throttleClicksDefault {
                cancelSelection(this@CourseUsageGrammarInUseView, 1, thirdSection, textLabel15)
            }

            // The three choice labels map to answers positions 0, 1 and 2.
            textLabel1.throttleClicksDefault() {
                selectChoice(this@CourseUsageGrammarInUseView, 0, textLabel1)
            }

            textLabel10.throttleClicksDefault() {
                selectChoice(this@CourseUsageGrammarInUseView, 1, textLabel10)
            }

            textLabel11.throttleClicksDefault() {
                selectChoice(this@CourseUsageGrammarInUseView, 2, textLabel11)
            }

            // Sends a copy of selectedAnswers, so later changes to the slots do not alter the list
            // passed in.
            firstButton.throttleClicksDefault(intervalMillis = 2000, action = {
                CourseSendAnswerRequest.sendAnswer(viewModel.exerciseStateHolder.fifthSession.value, isReview, courseId, grammarInUse!!.skeletonId, learningTimerCenter.learningTime, answers = ArrayList<Any>(selectedAnswers))
            })

            // Resets the learning timer before asking the host for the next question.
            thirdButton.throttleClicksDefault(intervalMillis = 2000, action = {
                resetLearningTimer()
                onRequireNextListener?.invoke()
            })

            // Resets the learning timer before asking the host to end the course.
            secondButton.throttleClicksDefault(intervalMillis = 2000, action = {
                resetLearningTimer()
                onRequireCourseEndListener?.invoke()
            })
        }
    }

    /**
     * Loading shows the dialog. Success records the result, logs analytics, clears learning time,
     * reports exp, marks the blanks and swaps the buttons. An error dismisses the dialog and shows
     * the message in a snackbar.
     */
    override fun onSwipe() {
        viewModel.fifthSource.observe(findHost()!!) {
            when (it) {
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }

                is Result.Success<*> -> {

                    // The cast throws if the success data is not CourseSendAnswerResultData.
                    answerResult = (it.data as CourseSendAnswerResultData).data

                    loadingDialog?.dismiss()

                    // Runs before learningTime is zeroed below, so the analytics call receives the
                    // time spent on this question.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId = skeletonId,
                        questionType = sectionMode!!.key,
                        questionTotal = totalQuestionSize,
                        questionCurrent = currentQuestionPosition,
                        learnedTime = learningTimerCenter.learningTime,
                        correct = if (isReview) answerResult!!.reviewGrammarInUse!!.isCorrect else answerResult!!.grammarInUse!!.isCorrect
                    )

                    learningTimerCenter.apply {
                        learningTime = 0
                    }

                    // Review mode reads reviewGrammarInUse and normal mode reads grammarInUse; !!
                    // throws if the matching part is missing.
                    val item = if (isReview) {
                        answerResult!!.reviewGrammarInUse!!
                    } else {
                        answerResult!!.grammarInUse!!
                    }

                    // No correct-answer callback fires for zero or negative exp.
                    if (item.exp > 0) {
                        onRequireAnswerCorrectListener?.invoke(item.exp, null)
                    }

                    showCorrectAnswers( item.correctAnswerIndexArray)

                    answered = true
                    viewBinding.firstButton.setVisible(false)

                    // Shows the course-end button when isReviewComplete() is true, otherwise the
                    // next-question button.
                    if (isReviewComplete()) {
                        viewBinding.secondButton.setVisible(true)
                    } else {
                        viewBinding.thirdButton.setVisible(true)
                    }
                }

                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()

                    toastCenter.showSnackbar(
                        view = viewBinding.rootView,
                        text = it.message
                    )
                }
            }
        }
    }

    override fun onScroll() {
        viewBinding.textLabel16.text = userInfo.displayName()
        viewBinding.textLabel17.text = userInfo.displayName()
    }

    /**
     * setCourseParams also writes sectionMode, so whichever of the two runs last decides the mode.
     */
    override fun onEnd() {
        screenName = "page_course"
        sectionMode = SectionMode.Usage
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * The learning timer starts only while this view is visible; courseSectionId!! requires
     * setCourseParams first.
     */
    override fun onPlayerReady() {
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    /**
     * For example, review = true selects CourseSectionId.ReviewGrammarInUse and
     * SectionMode.Review, while false selects GrammarInUse and Usage.
     */
    fun setCourseParams(
        courseId: Int,
        oldCourse: Boolean,
        review: Boolean
    ) {
        this.isReview = review
        this.oldCourse = oldCourse
        this.courseId = courseId

        this.courseSectionId = if (review) CourseSectionId.ReviewGrammarInUse else CourseSectionId.GrammarInUse
        this.sectionMode = if (review) SectionMode.Review else SectionMode.Usage

    }

    /**
     * sectionMode!! requires setCourseParams or onEnd to have run.
     */
    fun trackProgress() {
        analyticsCenter.endCourseQuestion(
            skeletonId = skeletonId,
            questionTotal = totalQuestionSize,
            questionCurrent = currentQuestionPosition,
            stayedTime = learningTimerCenter.learningTime,
            questionType = sectionMode!!.key
        )
    }

    /**
     * Resets all per-question state and UI, then fills in the question and answer texts and starts
     * the alive timer. Only the first two questions and first three answers have views; any
     * further entries are ignored.
     */
    fun loadQuestion(
        data: QuestionData.Data.GrammarInUse,
        position: Int,
        totalSize: Int
    ) {

        grammarInUse = data
        skeletonId = data.skeletonId
        totalQuestionSize = totalSize
        currentQuestionPosition = position

        enableAliveTimer = true
        answered = false

        // Pauses playback, hides the YouTube view and clears the tip before the question is shown.
        onRequirePauseListener?.invoke()
        onRequireShowYoutubeViewListener?.invoke(false,false)
        onRequireShowTipViewListener?.invoke("")

        notifyQuestionInfo()
        // Exactly two slots, one per blank, both empty.
        selectedAnswers.apply {
            clear()
            add(-1)
            add(-1)
        }

        grammarInUse?.apply {

            viewBinding.apply {
                textLabel13.setVisible(true)
                textLabel15.setVisible(true)
                secondSection.setVisible(false)
                thirdSection.setVisible(false)
                firstButton.setVisible(true)
                thirdButton.setVisible(false)
                secondButton.setVisible(false)

                firstSection.makeInvisible()
                constraintContainer.setVisible(true)
                fourthSection.setVisible(true)
                textLabel1.setVisible(true)
                textLabel10.setVisible(true)
                textLabel11.setVisible(true)

                secondSection.setBackgroundResource(R.drawable.transparent_round_corner)
                textLabel4.setVisible(false)
                textLabel5.setVisible(false)
                textLabel3.setVisible(false)
                firstImage.setVisible(false)
                thirdSection.setBackgroundResource(R.drawable.transparent_round_corner)
                textLabel8.setVisible(false)
                textLabel9.setVisible(false)
                textLabel7.setVisible(false)
                secondImage.setVisible(false)

                // Marked not ready until selectChoice fills both slots.
                ViewUtils.styleButton(firstButton, false)
            }

            // Translations are set here but stay hidden until showAnswerResult reveals any that
            // are non-empty.
            questions.forEachIndexed { index, question ->
                when (index) {
                    DEFAULT_INDEX -> {
                        viewBinding.textLabel2.text = question.question
                        viewBinding.textLabel3.text = question.translatedText
                        viewBinding.textLabel3.setVisible(false)
                        viewBinding.textLabel4.setVisible(false)
                        viewBinding.textLabel5.setVisible(false)
                    }

                    1 -> {
                        viewBinding.textLabel6.text = question.question
                        viewBinding.textLabel7.text = question.translatedText
                        viewBinding.textLabel7.setVisible(false)
                        viewBinding.textLabel8.setVisible(false)
                        viewBinding.textLabel9.setVisible(false)
                    }
                }
            }

            answers.forEachIndexed { index, answer ->
                when (index) {
                    DEFAULT_INDEX -> viewBinding.textLabel1.text = answer.answer
                    1 -> viewBinding.textLabel10.text = answer.answer
                    2 -> viewBinding.textLabel11.text = answer.answer
                }
            }

            // Posted so the scroll happens after the new texts are laid out.
            viewBinding.scrollContent.post {
                viewBinding.scrollContent.scrollTo(0, 0)
            }
        }

        startAliveTimer()

    }

    /**
     * Colours the blank green or red, and shows the icon when correct or the correct answer text
     * when wrong. Each translation is shown only if non-empty; otherwise its view stays hidden
     * from loadQuestion.
     */
    private fun showAnswerResult(
        index: Int,
        answerResult: Int,
        isCorrect: Boolean,
        layout: LinearLayout,
        answerText: TextView,
        translatedAnswer: TextView,
        translatedQuestion: TextView,
        icon: ImageView
    ) {

        layout.setBackgroundResource(if (isCorrect) {
            R.drawable.transparent_round_corner_green
        } else {
            R.drawable.transparent_round_corner_red
        })

        icon.setVisible(isCorrect)
        // The string resource is formatted with the correct answer's text.
        answerText.text = String.format(ContextUtils.getLocalizedResources().getString(R.string.r152_画面), grammarInUse!!.answers[answerResult].answer)

        answerText.setVisible( !isCorrect)

        grammarInUse!!.answers[answerResult].translatedText.apply translatedAnswerText@{
            if (this.isNullOrEmpty().not()) {
                translatedAnswer.apply {
                    text = this@translatedAnswerText
                    setVisible(true)
                }
            }
        }

        grammarInUse!!.questions[index].translatedText.apply translatedQuestionText@{
            if (this.isNullOrEmpty().not()) {
                translatedQuestion.apply {
                    text = this@translatedQuestionText
                    setVisible(true)
                }
            }
        }
    }

    /**
     * Compares correct and chosen indexes position by position. For example, correct [2,0] against
     * chosen [2,1] marks blank 0 green and blank 1 red, showing answers[0]. The list must hold at
     * least two entries.
     */
    private fun showCorrectAnswers(
        list: ArrayList<Int>,
    ) {
        showAnswerResult(
            index = 0,
            answerResult = list[0],
            isCorrect = list[0] == selectedAnswers[0],
            layout = viewBinding.secondSection,
            answerText = viewBinding.textLabel4,
            translatedAnswer = viewBinding.textLabel5,
            translatedQuestion = viewBinding.textLabel3,
            icon = viewBinding.firstImage
        )

        showAnswerResult(
            index = 1,
            answerResult = list[1],
            isCorrect = list[1] == selectedAnswers[1],
            layout = viewBinding.thirdSection,
            answerText = viewBinding.textLabel8,
            translatedAnswer = viewBinding.textLabel9,
            translatedQuestion = viewBinding.textLabel7,
            icon = viewBinding.secondImage
        )

        // Hiding the choice area stops further picks after the result.
        viewBinding.constraintContainer.setVisible(false)
        viewBinding.fourthSection.setVisible(false)

    }

}
