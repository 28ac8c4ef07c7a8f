/*
 * Runs one fill-in-the-blank sentence question on a video view: each tapped word option is checked
 * against the next blank in question.words and the matching entry in wordViews is coloured green
 * or red. A correct pick moves past that blank and resets the tries; once no option is left
 * visible, a Lottie animation plays, and its end reports the result and asks for the next
 * question. A wrong pick lowers remainingTries, clears isFirstAttempt and posts a delayed
 * ShowAnswerRunnable. Play and pause state goes through the isPlaying LiveData of a host-scoped
 * RalmeBexViewModel.
 */
package org.garratra.mvvm.view.exam

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.deeplink.AudioCenter
import app.exam.view.ShowAnswerRunnable
import app.exam.viewmodel.RalmeBexViewModel
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.showToastText
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewRalmeBexFillingModeBinding
import org.garratra.midalia.databinding.ViewRalmeBexOptionBinding
import video.view.BaseVideoView2

class RalmeBexFillingModeView(context: Context, attributeSet: AttributeSet) :
    BaseVideoView2<ViewRalmeBexFillingModeBinding>(context, attributeSet) {

    private lateinit var viewModel: RalmeBexViewModel
    private lateinit var audioCenter: AudioCenter

    var question: RalmeBexExamData.Data.Question? = null

    /**
     * Receives the question id, whether the question counts as correct, whether it was skipped,
     * and an answer; both calls in this view pass null as the answer.
     */
    private var selectOptionListener: ((questionId: Int?, isCorrect: Boolean, isSkip: Boolean, answer: String?) -> Unit)? =
        null
    private var showNextQuestionListener: (() -> Unit)? = null
    private var playOrPauseListener: ((isPlaying: Boolean) -> Unit)? = null

    /**
     * getCorrectAnswerText advances this to the blank being filled, and a correct pick moves it
     * one past.
     */
    var currentWordIndex = 0
    var answerPending = false
    val neutralColor = 0xFFB4B4B4.toInt()
    private val correctColor = 0xFF33991D.toInt()
    private val wrongColor = 0xFFED4F55.toInt()
    private val optionTextColor = 0xFF7E3AAF.toInt()
    val neutralTextColor = 0xFFB4B4B4.toInt()
    val correctTextColor = 0xFF33991D.toInt()
    /**
     * Cleared by the first wrong pick and later sent as the isCorrect flag when the animation
     * ends, so one mistake marks the question not correct even if it is finished.
     */
    var isFirstAttempt: Boolean = true
    val wordViews = ArrayList<View>()
    val optionBindings = ArrayList<ViewRalmeBexOptionBinding>()
    /**
     * Options picked wrongly since the last correct pick; a correct pick restores their normal
     * text colour and background, then empties this list.
     */
    val wrongOptions = ArrayList<ViewRalmeBexOptionBinding>()
    /**
     * Each wrong pick lowers this by one down to zero, e.g. 2, 1, 0, 0, and a correct pick or a
     * skip sets it back to 2.
     */
    var remainingTries = 2

    override fun setupScreen() {
        screenName = "page_quiz_sentence"
    }

    override fun setupListeners() {
        viewBinding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Runs when the Lottie animation finishes; onOptionSelected is where it is started, so
            // the result and the next question wait for it.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.lottieView.setVisible(false)
                selectOptionListener?.invoke(question!!.id, isFirstAttempt, false, null)
                showNextQuestionListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        viewBinding.playerView.setOnPlayOrPauseListener { wantPlay: Boolean ->
            viewModel.isPlaying.value = !viewModel.isPlaying.value!!
            playOrPauseListener?.invoke(wantPlay)
        }

        viewBinding.playerView.setOnClickShowTranslationListener {
            viewBinding.firstTextView.setVisible(it)
        }
    }

    override fun initViewModel() {
        // Scoped to the host from findHost, so views getting RalmeBexViewModel from the same host
        // and factory share its isPlaying.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[RalmeBexViewModel::class.java]
        audioCenter = AudioCenter(findHost()!!)
    }

    override fun observeViewModel() {
        viewModel.run {
            isPlaying.observe(findHost()!!) {
                setPlayOrPause(it)
            }
        }
    }

    override fun setupClickListeners() {
        viewBinding.thirdTextView.throttleClicksDefault {
            // Ignoring taps during the animation keeps a skip from adding a second report on top
            // of the one sent when the animation ends.
            if (question == null || viewBinding.lottieView.isAnimating) {
                return@throttleClicksDefault
            }
            analyticsCenter.logEvent(screenName, "click_quiz_answer_too_easy")
            // Resets the per-blank state before reporting the skip as correct with isSkip set.
            answerPending = false
            remainingTries = 2
            viewBinding.secondTextView.text = getLocalizedResources().getString(R.string.quiz_delete_tries)
            selectOptionListener?.invoke(question!!.id, true, true, null)
            showNextQuestionListener?.invoke()
        }
        viewBinding.playerView.setShowTranslation(false)
    }

    fun onOptionSelected(
        word: RalmeBexExamData.Data.Question.Text,
        optionBinding: ViewRalmeBexOptionBinding,
        v: View
    ) {
        v.makeInvisible()
        // Options stay disabled while a pick is judged; only a correct pick re-enables them here.
        optionBindings.forEach { it.root.isEnabled = false }
        val correctAnswer = getCorrectAnswerText()
        val isCorrect = correctAnswer.equals(word.word, ignoreCase = true)
        // getCorrectAnswerText has just moved currentWordIndex onto the blank, so wordViews needs
        // one view per entry of question.words, not one per blank.
        val view = wordViews[currentWordIndex]
        val answerText = view.findViewById<TextView>(R.id.answerTextView)
        val frameLayout = view.findViewById<LinearLayout>(R.id.frameLayout)

        answerText?.text = word.word
        frameLayout.setBackgroundColor(if (isCorrect) correctColor else wrongColor)
        answerText?.setTextColor(if (isCorrect) correctColor else wrongColor)
        answerText?.setVisible(true)

        if (isCorrect) {
            // Steps past the answered blank so the next getCorrectAnswerText search starts at the
            // following word.
            currentWordIndex++
            answerPending = false
            remainingTries = 2
            viewBinding.secondTextView.text = getLocalizedResources().getString(R.string.quiz_delete_tries)
            optionBindings.forEach { it.root.isEnabled = true }
            wrongOptions.forEach {
                it.optionText.setTextColor(optionTextColor)
                it.optionText.background =
                    ContextCompat.getDrawable(application, R.drawable.bg_caption_review_option_text_normal)
            }
            wrongOptions.clear()
            // Play the success animation only once every option has been used
            if (optionBindings.any { it.root.visibility == View.VISIBLE }) return
            viewBinding.lottieView.setAnimation("lottie/answer_correct.json")
            viewBinding.lottieView.setVisible(true)
            viewBinding.lottieView.playAnimation()
            audioCenter.playSound(AudioCenter.Sound.AnswerCorrect)
        } else {
            wrongOptions.add(optionBinding)
            if (isFirstAttempt) isFirstAttempt = false
            context.showToastText(0, getLocalizedResources().getString(R.string.caption_wrong_answer))
            if (remainingTries > 0) remainingTries--
            viewBinding.secondTextView.text = getLocalizedResources().getString(R.string.quiz_sentence_tries).format(
                remainingTries
            )
            // Runs ShowAnswerRunnable 2000 ms later with the expected answer, the blank's views
            // and the tapped option; this path does not re-enable the options disabled above.
            postDelayed(
                ShowAnswerRunnable(
                    this,
                    correctAnswer,
                    answerText,
                    frameLayout,
                    v,
                    optionBinding
                ), 2000L
            )
        }
    }

    // Moves the index to the next blank word and returns its expected answer
    private fun getCorrectAnswerText(): String? {
        // Returns null when there is no question or the index is already past the last word.
        if (question == null || currentWordIndex >= question!!.words.size) return null
        val words = question!!.words
        while (!words[currentWordIndex].isBlank) currentWordIndex++
        return words[currentWordIndex].word
    }

    fun setOnSelectOptionListener(
        listener: (questionId: Int?, isCorrect: Boolean, isSkip: Boolean, answer: String?) -> Unit
    ) {
        selectOptionListener = listener
    }

    fun setOnShowNextQuestionListener(listener: () -> Unit) {
        showNextQuestionListener = listener
    }

    fun setOnPlayOrPauseListener(listener: ((isPlaying: Boolean) -> Unit)?) {
        playOrPauseListener = listener
    }

    private fun setPlayOrPause(isPlay: Boolean) {
        viewBinding.playerView.setPlayOrPause(isPlay)
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
