/*
 * Shows one grammar practice multiple-choice question in a video course screen, sends the chosen
 * answer and reveals the result. configure sets the review flag, course id, section id and section
 * mode, which the answer request, timer and result handling read later. bindQuestion fills the
 * question and choices and resets the buttons. Picking a choice styles the submit button, and its
 * click sends the answer with the view model's fourthSession value. The result is read from
 * viewModel.fourthSource, which reports analytics, awards exp, marks the correct choice and swaps
 * the submit button for a next or end button.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import androidx.lifecycle.ViewModelProvider
import app.course.api.CourseSendAnswerRequest
import section.SectionMode
import section.CourseSectionId
import app.helper.TestNameHelper
import org.garratra.util.ViewUtils
import hero.viewmodel.ExerciseViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseUsageGrammarPracticeBinding
import app.result.Result
import app.ui2.findHost
import app.ui2.fromHtml
import app.ui2.setVisible
import app.ui2.throttleClicks
import video.view.BaseVideoView

class CourseUsageGrammarPracticeView(context : Context, attrs : AttributeSet) : BaseVideoView<ViewCourseUsageGrammarPracticeBinding>(context, attrs) {
    lateinit var viewModel : ExerciseViewModel;
    /**
     * Set only by bindQuestion; the submit click dereferences it with !!, so a question must be
     * bound before that button is pressed.
     */
    private var grammarPractice : QuestionData.Data.GrammarPractice? = null;

    private var answerResultData: CourseSendAnswerResultData.Data? = null
    /**
     * -1 means nothing has been picked yet. bindQuestion resets it, and the submit click sends it
     * unchanged.
     */
    private var selectedIndex = -1;

    override fun initViewModel() {
        // findHost() must return a host here because of the !!. ViewModelProvider gives every
        // caller using the same owner and class the same ExerciseViewModel instance.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExerciseViewModel::class.java];
    }

    override fun initListener() {
        viewBinding.firstButton.throttleClicks {
            CourseSendAnswerRequest.sendAnswer(viewModel.exerciseStateHolder.fourthSession.value,
                isReview,
                courseId,
                grammarPractice!!.skeletonId,
                learningTimerCenter.learningTime,
                selectedIndex
            )
        }
        viewBinding.secondButton.throttleClicks {
            // The timer is cleared before moving on so the next question starts counting from
            // zero.
            resetLearningTimer()
            onRequireNextListener?.invoke()
        }
        viewBinding.thirdButton.throttleClicks {
            resetLearningTimer()
            onRequireCourseEndListener?.invoke()
        }
        viewBinding.questionView.setOnSelectedIndex {
            selectedIndex = it
            // Only the styling changes here; the chosen index is what the submit click sends.
            ViewUtils.styleButton(viewBinding.firstButton, true)
        }
    }

    override fun observeViewModel() {
        viewModel.fourthSource.observe(findHost()!!){
            when(it){
                is Result.Success<*> -> {
                    // The cast assumes every success on this source carries a
                    // CourseSendAnswerResultData.
                    val resultData: CourseSendAnswerResultData = it.data as CourseSendAnswerResultData;
                    val data = resultData.data
                    answerResultData = data;
                    loadingDialog?.dismiss()
                    // This must run before learningTime is zeroed below, since it reports that
                    // time. isCorrect comes from the review block when isReview is true and from
                    // the normal block otherwise.
                    analyticsCenter.clickCourseQuestion(skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        (if(isReview) answerResultData!!.reviewGrammarPractice else answerResultData!!.grammarPractice)!!.isCorrect)
                    learningTimerCenter.learningTime = 0
                    if(isReview) {
                        // The callback fires only for positive exp. With exp 0 no reward is
                        // announced, but the correct choice is still marked.
                        if(data.reviewGrammarPractice!!.exp > 0){
                            onRequireAnswerCorrectListener?.invoke(data.reviewGrammarPractice.exp, null)
                        }
                        viewBinding.questionView.setResult(data.reviewGrammarPractice.correctAnswerIndex)
                    }else{
                        if(data.grammarPractice!!.exp > 0){
                            onRequireAnswerCorrectListener?.invoke(data.grammarPractice.exp, null)
                        }
                        viewBinding.questionView.setResult(data.grammarPractice.correctAnswerIndex)
                    }
                    //顯示解答
                    val multipleChoiceView = viewBinding.questionView
                    // Reveals each choice's translation once the answer is known; bindQuestion's
                    // reset hides them again for the next question.
                    multipleChoiceView.viewBinding.choiceOne.showTranslatedText()
                    multipleChoiceView.viewBinding.choiceTwo.showTranslatedText()
                    multipleChoiceView.viewBinding.choiceThree.showTranslatedText()
                    // Hiding the submit button keeps a second answer from being sent for the same
                    // question.
                    viewBinding.firstButton.setVisible(false)
                    (if(isReviewComplete()) viewBinding.thirdButton else viewBinding.secondButton).setVisible(true)
                }
                is Result.LoadingState<*> -> loadingDialog?.show();
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    // The submit button stays visible on error, so the learner can send the same
                    // choice again.
                    toastCenter.showSnackbar(viewBinding.rootView, it.message);
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onPreCreate() {
        screenName = "page_course";
        sectionMode = SectionMode.Usage;
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(){
                // The alive timer runs only between resume and pause, and it is stopped again on
                // destroy.
                startAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(){
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(){
                stopAliveTimer()
            }
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onPlayerReady() {
        // The learning timer starts only when this view is shown. courseSectionId comes from
        // configure, so configure must run first.
        if(visibility == VISIBLE){
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    /**
     * Review mode uses the ReviewGrammarPractice section and Review mode, and practice uses
     * GrammarPractice and Usage. This replaces the Usage mode set in onPreCreate.
     */
    fun configure(id: Int, isOld : Boolean, isReview : Boolean){
        this.isReview = isReview;
        oldCourse = isOld;
        courseId = id;
        courseSectionId = when(isReview) {
            true -> CourseSectionId.ReviewGrammarPractice;
            false -> CourseSectionId.GrammarPractice;
        }
        sectionMode = when(isReview) {
            true -> SectionMode.Review;
            false -> SectionMode.Usage;
        }
    }

    fun reportAnalytics() {
        // Reports the learning time gathered so far; a time already zeroed after a result is
        // reported as 0.
        analyticsCenter.endCourseQuestion(skeletonId, totalQuestionSize, currentQuestionPosition, learningTimerCenter.learningTime, sectionMode!!.key)
    }

    /**
     * Binding resets selectedIndex to -1, hides the YouTube view, pauses playback and clears the
     * tip before new content is drawn.
     */
    fun bindQuestion(data: QuestionData.Data.GrammarPractice, position : Int, totalSize : Int){
        this.grammarPractice = data;
        skeletonId = data.skeletonId;
        totalQuestionSize = totalSize;
        currentQuestionPosition = position;
        enableAliveTimer = true;
        selectedIndex = -1;
        onRequireShowYoutubeViewListener?.invoke(false, false);
        onRequirePauseListener?.invoke();
        onRequireShowTipViewListener?.invoke("")
        notifyQuestionInfo()
        // grammarPractice was just assigned from a non-null parameter, so this branch always runs.
        if (grammarPractice != null) {
            viewBinding.firstButton.setVisible(true)
            viewBinding.secondButton.setVisible(false)
            viewBinding.thirdButton.setVisible(false)
            ViewUtils.styleButton(viewBinding.firstButton, false)
            viewBinding.textLabel.text = fromHtml(buildHighlightedText(
                grammarPractice!!.questions.highLight,
                grammarPractice!!.questions.originalTexts
            ))
            val questionTexts = ArrayList<String>();
            val translatedTexts = ArrayList<String>();
            grammarPractice!!.options.forEach {
                val text = buildHighlightedText(
                    it.highLight,
                    it.originalTexts
                )
                questionTexts.add(text)
                // Null or empty translations become "", so translatedTexts stays index-aligned
                // with questionTexts, one entry per option.
                translatedTexts.add(it.translatedText?.takeIf { translated -> translated.isNotEmpty() } ?: "")
            }
            viewBinding.questionView.setDataOptions(questionTexts)
            viewBinding.questionView.setDataTranslatedText(translatedTexts)
            //清空畫面
            val multipleChoiceView = viewBinding.questionView
            // Clearing the three choices removes the marks and translations left by the previous
            // answer.
            multipleChoiceView.viewBinding.choiceOne.reset()
            multipleChoiceView.viewBinding.choiceTwo.reset()
            multipleChoiceView.viewBinding.choiceThree.reset()
        }
        startAliveTimer();
    }

    companion object {
        const val DEFAULT_INDEX = 0;

        // Joins the texts, wrapping those at the highlighted indexes in bold HTML
        fun buildHighlightedText(
            highlightedIndexes: ArrayList<Int>,
            texts: ArrayList<String>,
        ): String {
            // For texts ["I ", "am", " here"] and highlights [1], the fold gives "I " +
            // boldHtml("am") + " here". Indexes past the end of texts are ignored, and an empty
            // texts list yields "".
            return texts.foldIndexed("") { index, acc, value ->
                val shouldHighLight = highlightedIndexes.contains(index);
                acc + (if (shouldHighLight) TestNameHelper.boldHtml(value) else value)
            }
        }
    }
}
