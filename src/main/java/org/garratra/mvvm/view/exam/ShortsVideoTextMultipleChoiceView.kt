/*
 * Shows a multiple-choice question and reacts to a chosen option with an animation, a sound and a
 * tip, plus a timed progress mask when the answer is correct. onClick builds the option adapter
 * and the AudioCenter, so it must run before onLongClick, onScroll and bindQuestion, which read
 * those lateinit fields. onLongClick wires the next-question button, the Lottie end listener and
 * the adapter's selection callback. onScroll attaches the adapter to the list, and bindQuestion
 * loads a question into the title, options and hint. lastAnswerCorrect carries the latest result
 * from the selection callback to the animation end listener.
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
import app.captionlist.ShortsReviewOptionAdapter
import app.deeplink.AudioCenter
import app.exam.view.ShortsMaskAnimatorListener
import app.shorts2.FillBlankQuestionView
import app.widget.setTextResource as setTextRes
import app.ui2.ContextUtils
import app.ui2.findActivity
import app.ui2.fromHtml
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.ViewExtendQuestionTitleEnBinding
import org.garratra.midalia.databinding.ViewShortsVideoTextMultipleChoiceBinding

class ShortsVideoTextMultipleChoiceView(
  context: Context,
  attrs: AttributeSet
) : FillBlankQuestionView<ViewShortsVideoTextMultipleChoiceBinding>(context, attrs) {
  private lateinit var shortsReviewOptionAdapter: ShortsReviewOptionAdapter

  private var question: ShortsVideoListData.Data.Question? = null

  /**
   * Called with the option callback's id, the option's answer flag and its optionNumber.
   */
  private var onSelectOptionListener: ((Int, Boolean, Int) -> Unit)? = null
  private var answerAnimator: ValueAnimator? = null
  var onBackToVideoListener: (() -> Unit)? = null

  private lateinit var audioCenter: AudioCenter

  /**
   * Passed to onShowNextQuestionListener when the next button is used outside review mode.
   */
  var progress: Float = 0.toFloat()

  // The mask animator's listener reads the running mask and the next-question listener by these names.
  val progressAnimator: ValueAnimator? get() = answerAnimator
  val progressListener: ((Float) -> Unit)? get() = onShowNextQuestionListener

  var isReviewMode: Boolean = false

  private var lastAnswerCorrect: Boolean = false

  /**
   * Builds a fresh one-element list on each read and throws if question or its questionDescription
   * is null.
   */
  private val questions: ArrayList<String>
    get() {
      val list = ArrayList<String>()
      list.add(question?.questionDescription!!)
      return list
    }

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  fun setOnClickBackToVideoListener(listener: () -> Unit) {
    onBackToVideoListener = listener
  }

  fun setOnSelectOptionListener(listener: (Int, Boolean, Int) -> Unit) {
    onSelectOptionListener = listener
  }

  override fun onClick() {
    val adapter = ShortsReviewOptionAdapter()
    adapter.optionList = ArrayList()
    adapter.selectedPosition = -1
    shortsReviewOptionAdapter = adapter
    // findActivity() must return an activity here, or the !! throws.
    audioCenter = AudioCenter(findActivity()!!)
  }

  override fun onLongClick() {
    viewBinding.flNextQuestion.throttleClicks {
      // Clicks are ignored while the result animation plays, so the answer feedback cannot be cut
      // short.
      if (!viewBinding.lvAnswerAnimation.isAnimating) {
        answerAnimator?.cancel()
        viewBinding.vMaskProgress.setVisible(false)
        if (isReviewMode) {
          onBackToVideoListener?.invoke()
        } else {
          onShowNextQuestionListener?.invoke(progress)
        }
      }
    }

    viewBinding.lvAnswerAnimation.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        viewBinding.lvAnswerAnimation.setVisible(false)
        // Only a correct answer starts the mask; after a wrong one the animation is simply hidden.
        if (lastAnswerCorrect) {
          val maskSize = ContextUtils.dpToPxInt(context, 260)
          viewBinding.vMaskProgress.setVisible(true)
          // Drop any previous mask animation before starting a new one
          val previousAnimator = answerAnimator
          if (previousAnimator != null) {
            // Removing the listeners first stops the old ShortsMaskAnimatorListener from getting
            // further updates for this view.
            previousAnimator.removeAllListeners()
            if (answerAnimator!!.isRunning) {
              answerAnimator!!.pause()
            }
            answerAnimator = null
          }
          // The mask runs from 0 to 1 over 3000 ms, and each frame goes to
          // ShortsMaskAnimatorListener with the 260 dp size converted to pixels.
          answerAnimator = ValueAnimator.ofFloat(0.toFloat(), 1.toFloat())
          answerAnimator!!.duration = 3000L
          answerAnimator!!.addUpdateListener(ShortsMaskAnimatorListener(maskSize, this@ShortsVideoTextMultipleChoiceView))
          answerAnimator!!.start()
        }
      }

      override fun onAnimationRepeat(animation: Animator) {
      }

      override fun onAnimationStart(animation: Animator) {
      }
    })

    // On a pick, the result is stored in lastAnswerCorrect before the animation plays, so
    // onAnimationEnd reads this answer and not the previous one.
    shortsReviewOptionAdapter.onOptionSelectedListener = { id, option ->
      onSelectOptionListener?.invoke(id, option.answer, option.optionNumber)
      val isCorrect = option.answer
      lastAnswerCorrect = isCorrect
      viewBinding.lvAnswerAnimation.setAnimation(if (isCorrect) "lottie/answer_correct.json" else "lottie/answer_wrong.json")
      viewBinding.lvAnswerAnimation.setVisible(true)
      viewBinding.lvAnswerAnimation.playAnimation()
      audioCenter.play(if (isCorrect) AudioCenter.Sound.AnswerCorrect else AudioCenter.Sound.AnswerWrong)

      val tipsRes = when {
        (isReviewMode.not()) -> R.string.shorts_quiz_question
        // Outside review mode the prompt stays as the question text whatever the answer; only
        // review mode shows the wrong or correct tip.
        isCorrect.not() -> R.string.shorts_quiz_tip_wrong
        else -> R.string.shorts_quiz_tip_correct
      }

      viewBinding.questionText.setTextRes(tipsRes)

      if (lastAnswerCorrect) {
        onCorrectListener?.invoke()
      } else {
        onIncorrectListener?.invoke()
      }

      viewBinding.flNextQuestion.setVisible(true)
      viewBinding.tvSkipQuestion.makeInvisible()
    }
  }

  override fun onSwipe() {
  }

  override fun getLifeCycleObserver(): LifecycleObserver? = null

  /**
   * Attaches the adapter created in onClick, so onClick must have run first.
   */
  override fun onScroll() {
    viewBinding.rvOptions.apply {
      useGridLayoutManager(1, this)
      adapter = shortsReviewOptionAdapter
      setHasFixedSize(true)
    }
  }

  override fun onEnd() {
    screenName = "page_shorts_multiple_choice_exam"
  }

  fun bindQuestion(shortsQuestion: ShortsVideoListData.Data.Question, reviewMode: Boolean) {
    question = shortsQuestion
    isReviewMode = reviewMode
    viewBinding.questionText.setTextRes(R.string.shorts_quiz_question)
    val customizeQuestions = questions
    if (!customizeQuestions.isNullOrEmpty()) {
      // questions always holds one entry, so useCustomize is false here and the title goes into
      // tvTitle, parsed as HTML.
      val useCustomize = customizeQuestions.size > 1
      if (useCustomize) {
        viewBinding.llTitleEn.removeAllViews()
        customizeQuestions.forEach { question ->
          viewBinding.llTitleEn.addView(ViewExtendQuestionTitleEnBinding.inflate(LayoutInflater.from(context)).apply {
            this.titleText.text = question
          }.root)
        }
      } else {
        viewBinding.tvTitle.text = customizeQuestions[0].fromHtml()
      }
      viewBinding.llTitleEn.setVisible(useCustomize)
      viewBinding.tvTitle.setVisible(!useCustomize)
      val params = viewBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams
      // The top margin is 60 dp and the bottom margin is 7% of ContextUtils.getLongestSide, using
      // integer division; for a value of 2000, 2000 * 7 / 100 = 140.
      params.setMargins(
        0,
        ContextUtils.dpToPxInt(application, 60),
        0,
        ContextUtils.getLongestSide(application) * 7 / 100
      )
    }

    val options = question?.options
    if (!options.isNullOrEmpty()) {
      val adapter = shortsReviewOptionAdapter
      val questionId = question!!.questionId
      val optionList = question!!.options
      adapter.questionId = questionId
      adapter.optionList = optionList
      // Setting selectedPosition to -1 clears any highlight left from the previous question before
      // the full rebind.
      adapter.selectedPosition = -1
      adapter.notifyDataSetChanged()
    }

    // Both buttons start hidden for each new question; the selection callback shows the next
    // button once an answer is picked.
    viewBinding.flNextQuestion.makeInvisible()
    viewBinding.tvSkipQuestion.makeInvisible()
    viewBinding.tvHint.text = question?.questionHint
  }
}
