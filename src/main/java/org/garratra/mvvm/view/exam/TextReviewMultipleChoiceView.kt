/*
 * Shows one review question, which is either a text choice or an explanation choice, lists its
 * options in a one-column list and plays feedback when an option is picked. The base-class hooks
 * do the setup: onClick creates the adapter and audio player, and onLongClick wires the click and
 * animation listeners, so it needs onClick to have run first because both fields are lateinit.
 * onScroll attaches the adapter to the list, onEnd sets the screen name, and bindQuestion then
 * fills in the title and options. A correct answer starts a three-second mask animation after the
 * result animation ends, and the next-question tap cancels it and reports how far it got.
 */
package org.garratra.mvvm.view.exam

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.deeplink.AudioCenter
import org.garratra.mvvm.model.data.review.ReviewQuestionData.Data.ReviewQuestion
import org.garratra.mvvm.model.data.review.ReviewQuestionData.Data.ReviewQuestion.ExplanationChoice
import org.garratra.mvvm.model.data.review.ReviewQuestionData.Data.ReviewQuestion.Option
import org.garratra.mvvm.model.data.review.ReviewQuestionData.Data.ReviewQuestion.TextChoice
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewExtendQuestionTitleEnBinding
import org.garratra.midalia.databinding.ViewTextReviewMultipleChoiceBinding
import app.exam.view.BaseQuizView
import app.exam.view.TextReviewMaskAnimatorListener
import app.captionlist.TextReviewOptionAdapter
import app.widget.setTextResource
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.makeInvisible
import app.ui2.screenHeight
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager

class TextReviewMultipleChoiceView(context: Context, attrs: AttributeSet) :
    BaseQuizView<ViewTextReviewMultipleChoiceBinding>(context, attrs) {
    /**
     * Created in onClick; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var reviewOptionAdapter: TextReviewOptionAdapter
    private lateinit var audioCenter: AudioCenter
    private var reviewQuestion: ReviewQuestion? = null
    private var textChoice: TextChoice? = null
    private var explanationChoice: ExplanationChoice? = null
    /**
     * Kept so the next-question tap can cancel the running mask animation and a later correct
     * answer can replace it.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Set from the picked option and read when the result animation ends to decide whether the
     * mask animation starts.
     */
    private var isAnswerCorrect = false

    /** Progress of the mask animation, reported when moving to the next question. */
    var maskProgress = 0f

    /**
     * Skipping sends true for answer, true for isSkip and a null word; picking an option sends the
     * option's own answer, false and its original word.
     */
    private var onSelectOptionListener: ((
        Int?,   // questionId
        Boolean?,   // answer
        Boolean?,   // isSkip
        String?     // word
    ) -> Unit)? = null

    fun setOnSelectOptionListener(listener: (
        Int?,   // questionId
        Boolean?,   // answer
        Boolean?,   // isSkip
        String?     // word
    ) -> Unit) {
        onSelectOptionListener = listener
    }

    /**
     * Text-choice options win when present, otherwise explanation-choice options, otherwise null;
     * e.g. an empty text-choice list with four explanation options yields those four.
     */
    private val options: ArrayList<Option>?
        get() =
            if (textChoice?.options.isNullOrEmpty()) {
                if (explanationChoice?.options.isNullOrEmpty()) null
                else explanationChoice?.options
            } else {
                textChoice?.options
            }

    /**
     * Uses the same text-first, explanation-second fallback as options, but for the title lines.
     */
    private val questions: ArrayList<String>?
        get() =
            if (textChoice?.question.isNullOrEmpty()) {
                if (explanationChoice?.question.isNullOrEmpty()) null
                else explanationChoice?.question
            } else {
                textChoice?.question
            }

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onClick() {
        reviewOptionAdapter = TextReviewOptionAdapter()
        reviewOptionAdapter.options = ArrayList()
        reviewOptionAdapter.selectedPosition = -1
        // The host lookup is force-unwrapped, so a null result throws here.
        audioCenter = AudioCenter(findHost(this)!!)
    }

    override fun onLongClick() {
        viewBinding.flNextQuestion.throttleClicks {
            // Taps are ignored while the correct or wrong animation still plays, so moving on
            // waits for the feedback to finish.
            if (!viewBinding.lvAnswerAnimation.isAnimating) {
                /** Cancel current animation **/
                progressAnimator?.apply { cancel() }

                viewBinding.vMaskProgress.setVisible(false)
                // maskProgress carries how far the mask had run when the user moved on; screenName
                // is force-unwrapped and is set in onEnd.
                notifyShowNextQuestion(screenName!!, maskProgress)
            }
        }
        viewBinding.tvSkipQuestion.throttleClicks {
            onSelectOptionListener?.invoke(reviewQuestion!!.questionId, true, true, null)

            notifyClickTooEasy(screenName!!)
        }

        viewBinding.lvAnswerAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.lvAnswerAnimation.setVisible(false)
                if (isAnswerCorrect) {
                    val maxWidth = context.dpToPxInt(260)
                    viewBinding.vMaskProgress.setVisible(true)
                    // The old animator is stripped of listeners and paused before being replaced,
                    // so it stops driving the mask; the null assignment inside apply clears the
                    // field.
                    progressAnimator?.apply {
                        removeAllListeners()
                        if (isRunning) pause()
                        progressAnimator = null
                    }
                    // Runs from 0 to 1 over 3000 ms; the update listener gets the 260 dp limit
                    // converted to pixels and this view.
                    progressAnimator = ValueAnimator.ofFloat(0f, 1f)
                    progressAnimator!!.apply {
                        duration = 3000L
                        addUpdateListener(TextReviewMaskAnimatorListener(maxWidth, this@TextReviewMultipleChoiceView))
                        start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // option.answer is the correctness flag; it selects the lottie file, the sound and the
        // correct or incorrect notification, then the next-question button replaces the skip link.
        reviewOptionAdapter.onOptionClickListener = { option: Option ->
            onSelectOptionListener?.invoke(
                reviewQuestion!!.questionId,
                option.answer,
                false,
                option.originalWord
            )

            val answer = option.answer
            isAnswerCorrect = answer
            viewBinding.lvAnswerAnimation.setAnimation(
                if (isAnswerCorrect)
                    "lottie/answer_correct.json"
                else
                    "lottie/answer_wrong.json"
            )
            viewBinding.lvAnswerAnimation.setVisible(true)
            viewBinding.lvAnswerAnimation.playAnimation()

            audioCenter.play(
                if (isAnswerCorrect)
                    AudioCenter.Sound.AnswerCorrect
                else
                    AudioCenter.Sound.AnswerWrong
            )

            if (isAnswerCorrect) notifyCorrect(screenName!!) else notifyIncorrect(screenName!!)

            viewBinding.flNextQuestion.setVisible(true)
            viewBinding.tvSkipQuestion.makeInvisible()
        }
    }

    override fun onSwipe() {}

    override fun onScroll() {
        // A grid with one span lays the options out as a single column.
        viewBinding.rvOptions.useGridLayoutManager(1)
        viewBinding.rvOptions.adapter = reviewOptionAdapter
        viewBinding.rvOptions.setHasFixedSize(true)
    }

    override fun onEnd() {
        screenName = "page_quiz_vocabulary"
    }

    fun bindQuestion(
        reviewQuestion: ReviewQuestion,
        showExplanation: Boolean
    ) {
        this.reviewQuestion = reviewQuestion
        textChoice = reviewQuestion.textChoice
        explanationChoice = reviewQuestion.explanationChoice

        // showExplanation only picks the heading text; which content is shown comes from the
        // options and questions fallback.
        viewBinding.titleText.text = if (showExplanation)
            getLocalizedResources().getString(R.string.multi_choice_title_definition)
        else
            getLocalizedResources().getString(R.string.multi_choice_title_vocabulary)

        val questions = questions
        if (!questions.isNullOrEmpty()) {
            // Several lines are each inflated into llTitleEn, which is cleared first so that
            // rebinding does not stack old rows; a single line goes into tvTitle instead.
            val multipleQuestion = questions.size > 1
            if (multipleQuestion) {
                val layoutInflater = LayoutInflater.from(context)
                viewBinding.llTitleEn.removeAllViews()
                questions.forEach { question: String ->
                    val questionItemView = ViewExtendQuestionTitleEnBinding.inflate(
                        layoutInflater
                    )
                    questionItemView.textViewTitle.text = question
                    viewBinding.llTitleEn.addView(questionItemView.root)
                }
            } else {
                viewBinding.tvTitle.text = questions[0]
            }

            viewBinding.llTitleEn.setVisible(multipleQuestion)
            viewBinding.tvTitle.setVisible(!multipleQuestion)

            // Top margin is 60 dp and bottom margin is 7% of the screen height with integer
            // division, e.g. a 2000 px screen gives 2000*7/100 = 140 px; this is applied only when
            // there are question lines.
            viewBinding.scrollView.layoutParams.let { layoutParams: ViewGroup.LayoutParams ->
                val topMargin = application.dpToPxInt(60)
                val bottomMargin = application.screenHeight() * 7 / 100
                (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    0, topMargin, 0, bottomMargin
                )
            }
        }

        val options = options
        // With no options the adapter keeps the previous list.
        if (!options.isNullOrEmpty()) {
            reviewOptionAdapter.options = options
            // -1 means no option is selected.
            reviewOptionAdapter.selectedPosition = -1
            reviewOptionAdapter.notifyDataSetChanged()
        }

        // Restores the pre-answer state: the next button is hidden and skip is shown.
        viewBinding.flNextQuestion.makeInvisible()
        viewBinding.tvSkipQuestion.setVisible(true)
        // -1 is passed when the question has neither a text choice nor an explanation choice.
        viewBinding.textViewTwo.setTextResource(
            if (textChoice != null || explanationChoice != null) {
                R.string.skip_text_option_allowing
            } else {
                -1
            }
        )
    }
}
