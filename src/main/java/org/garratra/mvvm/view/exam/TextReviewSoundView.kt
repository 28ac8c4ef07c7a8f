/*
 * Shows one review question with audio and takes a single answer for it, either by picking one of
 * three options or by typing the word. initViewModel gets the shared ReviewViewModel and the sound
 * player, setupListeners wires every button, and observeViewModel loads the word audio and up to
 * two example-sentence players when results arrive. Both answer paths set isAnswerCorrect, report
 * through selectListener, call lockAnswerInput and play the result animation. A correct answer
 * then starts a three-second mask progress when the animation ends, and any player tap, the
 * definition button or next cancels it. reviewQuestion and the matching soundChoice or
 * soundDictation must be set before the user can answer.
 */
package org.garratra.mvvm.view.exam

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import app.deeplink.AudioCenter
import app.helper.LocaleResources
import com.midalia.core.view.textview.CoreIconTextView
import com.midalia.core.view.textview.CoreTextSearchTextView
import androidx.core.content.ContextCompat
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.getAllChildViews
import app.ui2.makeInvisible
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.util.ViewUtils
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewReviewSoundBinding
import org.garratra.midalia.databinding.ViewSentenceWithTitleBarBinding
import popup.showWrongQuestionPopup
import app.exam.view.BaseQuizView
import app.exam.view.ReviewSoundMaskAnimatorListener
import app.result.Result
import viewmodel.ReviewViewModel
import java.util.Locale

/**
 * Fills its parent in both directions; the binding supplies every child view used below.
 */
class TextReviewSoundView(context: Context, attrs: AttributeSet?) : BaseQuizView<ViewReviewSoundBinding>(context, attrs) {

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Obtained from the host's ViewModelProvider, so it is the same instance the host and its
     * other views get for ReviewViewModel.
     */
    lateinit var viewModel: ReviewViewModel
    /**
     * Supplies questionId for every selectListener call and the text used for the word's media
     * URL, analytics and the definition popup.
     */
    var reviewQuestion: ReviewQuestionData.Data.ReviewQuestion? = null
    private lateinit var audioCenter: AudioCenter
    /**
     * Each answer path reads only its own field: selectOption does nothing while soundChoice is
     * null, and the send button does nothing while soundDictation is null.
     */
    var soundChoice: ReviewQuestionData.Data.ReviewQuestion.SoundChoice? = null
    var soundDictation: ReviewQuestionData.Data.ReviewQuestion.SoundDictation? = null

    companion object {
        /**
         * Used only as the receiver of run blocks in observeViewModel; the blocks never read its
         * value.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds at most one mask progress animation; onAnimationEnd strips and drops the old one
     * before creating a new one.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Called from every player tap, the definition button and next, so the mask stops and hides
     * whenever the user acts; nothing happens to the animator when none exists.
     */
    private fun cancelMaskProgress() {
        progressAnimator?.cancel()
        viewBinding.vMaskProgress.setVisible(false)
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    /**
     * The arguments are question id, correctness, "easy" flag and a word: skip sends (id, true,
     * true, null), dictation sends the lowercased expected word, and a choice sends the tapped
     * option's answer and originalWord.
     */
    private var selectListener: ((questionId: Int?, isCorrect: Boolean?, isEasy: Boolean?, originalWord: String?) -> Unit)? = null
    fun setOnSelectOptionOrSpellAnswerListener(
        listener: (questionId: Int?, isCorrect: Boolean?, isEasy: Boolean?, originalWord: String?) -> Unit
    ) {
        this.selectListener = listener
    }
    private var isAnswerLocked = false
    var isListening = false
    var isSoundChoice = false
    var isSoundDictation = false
    var selectedAnswer: Int? = null

    /** Forgets the question, so no answer is taken for it. */
    fun clearQuestion() {
        reviewQuestion = null
        soundChoice = null
        soundDictation = null
    }

    /** Records a question the view cannot show. */
    fun reportError(message: String) {
        // Wraps the message in an exception so Crashlytics records it as a non-fatal report;
        // nothing is thrown to the caller.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
    }
    /**
     * Set from a successful result with at least one sentence; indices 0 and 1 feed the two
     * caption players' analytics, and an error result clears it.
     */
    var exampleSentences: List<String>? = null
    /**
     * Written by both answer paths and read later in the animation end listener, which starts the
     * mask progress only when it is true.
     */
    var isAnswerCorrect: Boolean = false
    override fun initViewModel() {
        // Needs the view to be attached to a host, because findHost() is asserted non-null here
        // and in observeViewModel.
        viewModel = ViewModelProvider(findHost()!!)[ReviewViewModel::class.java]
        audioCenter = AudioCenter(findHost()!!)

        with(viewBinding) {
            textPlayer.autoLoad = true
            textPlayer.autoPlay = true
        }
    }

    /**
     * Passed unchanged to notifyShowNextQuestion; it stays 0 unless something outside this class
     * sets it.
     */
    var nextQuestionDelay: Float = 0f
    override fun setupListeners() {
        with(viewBinding) {
            textPlayer.onActionClickListener = {
                cancelMaskProgress()
            }
            textPlayer.onPlayStateChangedListener = { isPlayed ->
                if (isPlayed) {
                    // Logs only when playback starts (isPlayed true), not when it stops.
                    analyticsCenter.clickVocabularyPronunciation(screenName, null, null, reviewQuestion?.text, null)
                }
            }
            reviewCaptionPlayer0.onActionClickListener = {
                cancelMaskProgress()
            }
            reviewCaptionPlayer0.onPlayStateChangedListener = { isPlayed ->
                if (isPlayed) {
                    analyticsCenter.clickSentencePronunciation(
                        null, screenName, null,
                        sentence = exampleSentences?.get(0),
                    )
                }
            }
            reviewCaptionPlayer1.onActionClickListener = {
                cancelMaskProgress()
            }
            reviewCaptionPlayer1.onPlayStateChangedListener = { isPlayed ->
                if (isPlayed) {
                    analyticsCenter.clickSentencePronunciation(
                        null, screenName, null,
                        sentence = exampleSentences?.get(1),
                    )
                }

            }
            // The example area is revealed only after the word audio finishes, and only if
            // sentences exist; loading and error results hide it again.
            textPlayer.onPlayCompletedListener = {
                val examples = exampleSentences
                if (examples.isNullOrEmpty().not()) {
                    llExampleArea.setVisible(true)
                }
            }

            btnLookDefinition.throttleClicks {
                cancelMaskProgress()
                reviewQuestion?.let { question ->
                    showWrongQuestionPopup(
                        screenName = screenName,
                        sound = question.text,
                        meaning = null,
                        analytics = true
                    )
                }
                // Logged on every tap, even when no question is set.
                analyticsCenter.logWithDefaults(screenName, "click_add_to_review_page", reviewQuestion?.text)

            }

            flNextQuestion.throttleClicks {
                // Taps are ignored while the result animation is still playing, so the mask
                // progress cannot be skipped before it starts.
                if (lvAnswerAnimation.isAnimating.not()) {
                    cancelMaskProgress()
                    notifyShowNextQuestion(screenName!!, nextQuestionDelay)
                }
            }

            tvSkipQuestion.throttleClicks {
                // Skipping counts as a correct, easy answer and plays no animation or sound.
                selectListener?.invoke(reviewQuestion!!.questionId, true, true, null)
                lockAnswerInput()
                notifyClickTooEasy(screenName!!)
            }

            etAnswer.observeText { text ->
                if (visibility == View.VISIBLE) {
                    ViewUtils.styleButton(
                        viewBinding.btnSendAnswer,
                        text.isNotEmpty()
                    )
                }
            }

            // Option rows map to indices 0 to 2, so choice.options needs an entry at each index a
            // user can tap.
            llBtnOption0.throttleClicks {
                selectOption(0)
            }

            llBtnOption1.throttleClicks {
                selectOption(1)
            }

            llBtnOption2.throttleClicks {
                selectOption(2)
            }

            btnSendAnswer.throttleClicks {
                soundDictation?.let {
                    // Both sides are lowercased with an English locale, so case never matters and
                    // the result does not depend on the device locale; "Apple" against typed
                    // "apple" is correct, but a trailing space makes it wrong because nothing is
                    // trimmed.
                    val sound = it.question.lowercase(Locale.ENGLISH)
                    val inputSound = viewBinding.etAnswer.text.toString().lowercase(Locale.ENGLISH)
                    isAnswerCorrect = inputSound == sound
                    // Reports the lowercased expected word, not what the user typed.
                    selectListener?.invoke(reviewQuestion!!.questionId, isAnswerCorrect, false, sound)
                    // The field turns green or pink, because the answer is locked and the result
                    // is known.
                    viewBinding.etAnswer.background = getAnswerBackground(isAnswerCorrect, isLocked = true)
                    viewBinding.btnLookDefinition.setVisible(true)
                    viewBinding.btnSendAnswer.makeInvisible()
                    lockAnswerInput()
                    playAnswerAnimation(isAnswerCorrect)
                    if (isAnswerCorrect) {
                        viewBinding.tvIconCorrectCheck.setVisible(true)
                        viewBinding.etAnswer.setKeyboardVisible(false)
                        notifyCorrect(screenName!!)
                    } else {
                        // On a wrong answer the expected word is formatted into the localized
                        // answer title so the user sees what was meant.
                        viewBinding.tvCorrectAnswer.text =
                            String.format(
                                LocaleResources.getResourceString(R.string.review_sound_dictation_answer_title), sound
                            )
                        viewBinding.tvCorrectAnswer.setVisible(true)
                        notifyIncorrect(screenName!!)
                    }
                }
            }
            lvAnswerAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The Lottie view hides once its animation ends; only correct answers go on to the
                // mask progress.
                override fun onAnimationEnd(animation: Animator) {
                    lvAnswerAnimation.setVisible(false)
                    if (isAnswerCorrect) {
                        val totalWidth = ContextUtils.dpToPxInt(context, 260)
                        viewBinding.vMaskProgress.setVisible(true)
                        // The old animator loses its listeners and is paused before replacement,
                        // so an earlier run cannot keep moving the mask after the new one starts.
                        progressAnimator?.run {
                            removeAllListeners()
                            if (isRunning)
                                pause()
                            progressAnimator = null
                        }
                        // Runs from 0 to 1 over 3000 ms; the update listener receives the 260 dp
                        // width converted to pixels together with this view.
                        progressAnimator = ValueAnimator.ofFloat(0f, 1f)
                        progressAnimator?.duration = 3000L
                        progressAnimator?.addUpdateListener(ReviewSoundMaskAnimatorListener(totalWidth, this@TextReviewSoundView))
                        progressAnimator?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

        }
    }

    override fun observeViewModel() {


        // Observes with the host as lifecycle owner, so updates stop with the host, not with this
        // view.
        viewModel.resultLiveData.observe(findHost()!!, Observer { ret ->

            if (ret is Result.LoadingState) {
                viewBinding.llExampleArea.makeInvisible()
            } else if (ret is Result.Success) {
                val item = ret.value.data
                DEFAULT_INDEX.run {
                    // The word's media URL is rebuilt from the current reviewQuestion on every
                    // success or error result, before the example players are set.
                    prepareSoundMedia()
                    // Both caption players are hidden first and then only those with content are
                    // shown again; a result with one sentence shows only player 0.
                    viewBinding.reviewCaptionPlayer0.makeInvisible()
                    viewBinding.reviewCaptionPlayer1.makeInvisible()
                    if (!item.isNullOrEmpty()) {
                        // An empty or null success list leaves exampleSentences as it was, while
                        // the players stay hidden.
                        exampleSentences = item
                        item.take(2).forEachIndexed { index, content ->
                            when (index) {
                                0 -> {
                                    // 設定字幕播放器
                                    viewBinding.reviewCaptionPlayer0.setVisible(true)
                                    viewBinding.reviewCaptionPlayer0.mediaUrl = constant.buildMediaUrl(content, 1f)
                                    viewBinding.reviewCaptionPlayer0.setTextWithLocale(content, Locale.US)
                                }

                                1 -> {
                                    // 設定第二個字幕播放器
                                    viewBinding.reviewCaptionPlayer1.setVisible(true)
                                    viewBinding.reviewCaptionPlayer1.mediaUrl = constant.buildMediaUrl(content, 1f)
                                    viewBinding.reviewCaptionPlayer1.setTextWithLocale(content, Locale.US)
                                }
                            }
                        }
                    }
                }

            } else if (ret is Result.ErrorState) {

                DEFAULT_INDEX.run {
                    prepareSoundMedia()
                    // Clearing the sentences stops the completion listener from revealing the
                    // example area after an error.
                    exampleSentences = null
                    viewBinding.llExampleArea.makeInvisible()
                }
            }
        })

    }

    override fun onStop() {

    }

    override fun initScreenName() {
        // Every analytics and notify call in this class uses this name, most of them asserting it
        // is non-null.
        screenName = "page_quiz_vocabulary"
    }

    override fun isNavigable(): Boolean = true
    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * A locked field shows green for correct and pink for wrong; an unlocked field, or a null
     * result, stays white.
     */
    fun getAnswerBackground(isAnswerCorrect: Boolean?, isLocked: Boolean): Drawable {
        val drawableRes: Int = if (isLocked && isAnswerCorrect == true) {
            R.drawable.shape_rectangle_round3_background_green
        } else if (isLocked && isAnswerCorrect == false) {
            R.drawable.shape_rectangle_round3_background_pink_f7dcdc
        } else {
            R.drawable.shape_rectangle_round3_background_white
        }

        // The assertion relies on all three drawable resources existing in the app.
        return ContextCompat.getDrawable(context, drawableRes)!!
    }


    /**
     * Shared by all three answer paths. It disables typing and the options, hides send and skip
     * and shows next, so an answer cannot be sent twice.
     */
    private fun lockAnswerInput() {
        viewBinding.etAnswer.isEnabled = false
        viewBinding.etAnswer.isClickable = false
        viewBinding.llBtnOption0.isEnabled = false
        viewBinding.llBtnOption1.isEnabled = false
        viewBinding.llBtnOption2.isEnabled = false
        viewBinding.btnSendAnswer.makeInvisible()
        viewBinding.flNextQuestion.setVisible(true)
        viewBinding.tvSkipQuestion.makeInvisible()
    }

    private fun prepareSoundMedia() {
        with(viewBinding) {
            textPlayer.reset()
            // With no question set, the media URL is null.
            textPlayer.mediaUrl = reviewQuestion?.let {
                constant.buildMediaUrl(it.text, 1f)
            }
        }
    }

    private fun playAnswerAnimation(isAnswerCorrect: Boolean) {
        with(viewBinding) {
            // The animation asset is picked by result, and the matching sound plays right after
            // the animation starts.
            lvAnswerAnimation.setAnimation(if (isAnswerCorrect) "lottie/answer_correct.json" else "lottie/answer_wrong.json")
            lvAnswerAnimation.setVisible(true)
            lvAnswerAnimation.playAnimation()
            // 播放正確或錯誤音效
        }
        audioCenter.play(if (isAnswerCorrect) AudioCenter.Sound.AnswerCorrect
        else AudioCenter.Sound.AnswerWrong)
    }

    /**
     * Reports the tapped option, shows the correct word, locks input and plays the animation, then
     * styles the options. The correct option is marked green and the others idle; only then, if
     * the answer was wrong, is the tapped option restyled as invalid, so that style overrides
     * idle. Example: correct index 1, tap 2, gives option 1 green, option 0 idle and option 2
     * invalid.
     */
    private fun selectOption(index: Int) {
        soundChoice?.let { choice ->
            val option = choice.options[index]
            selectListener?.invoke(reviewQuestion!!.questionId, option.answer, false, option.originalWord)
            // indexOfFirst gives -1 when no option is marked as the answer; then no styling branch
            // runs and every tap counts as wrong.
            val correctIndex = choice.options.indexOfFirst { it.answer }
            val correctText = choice.options.firstOrNull { it.answer }?.originalWord
            viewBinding.tvCorrectAnswer.text = String.format(
                LocaleResources.getResourceString(R.string.review_sound_choice_answer_title), correctText
            )
            viewBinding.tvCorrectAnswer.setVisible(true)
            lockAnswerInput()
            // Correctness compares indices, while the listener above got option.answer; the two
            // agree when exactly one option is marked as the answer.
            isAnswerCorrect = (index == correctIndex)
            playAnswerAnimation(isAnswerCorrect)

            when (correctIndex) {
                0 -> {
                    markOptionSelected(viewBinding.llBtnOption0, viewBinding.llContainerOption0, viewBinding.tvIconCheck0)
                    markOptionIdle(viewBinding.llBtnOption1, viewBinding.llContainerOption1, viewBinding.tvIconCheck1)
                    markOptionIdle(viewBinding.llBtnOption2, viewBinding.llContainerOption2, viewBinding.tvIconCheck2)
                }

                1 -> {
                    markOptionIdle(viewBinding.llBtnOption0, viewBinding.llContainerOption0, viewBinding.tvIconCheck0)
                    markOptionSelected(viewBinding.llBtnOption1, viewBinding.llContainerOption1, viewBinding.tvIconCheck1)

                    markOptionIdle(viewBinding.llBtnOption2, viewBinding.llContainerOption2, viewBinding.tvIconCheck2)
                }

                2 -> {
                    markOptionIdle(viewBinding.llBtnOption0, viewBinding.llContainerOption0, viewBinding.tvIconCheck0)
                    markOptionIdle(viewBinding.llBtnOption1, viewBinding.llContainerOption1, viewBinding.tvIconCheck1)
                    markOptionSelected(viewBinding.llBtnOption2, viewBinding.llContainerOption2, viewBinding.tvIconCheck2)
                }
            }
            // 選錯時將所選選項標示為錯誤
            if (isAnswerCorrect.not()) {
                notifyIncorrect(screenName!!)
                when (index) {
                    0 -> {
                        markOptionDisabled(viewBinding.llBtnOption0, viewBinding.llContainerOption0, viewBinding.tvIconCheck0)

                    }

                    1 -> {
                        markOptionDisabled(viewBinding.llBtnOption1, viewBinding.llContainerOption1, viewBinding.tvIconCheck1)

                    }
                    2 -> {
                        markOptionDisabled(viewBinding.llBtnOption2, viewBinding.llContainerOption2, viewBinding.tvIconCheck2)
                    }
                }
            } else {
                notifyCorrect(screenName!!)
            }
        }
    }

    /**
     * Clears the container first. Pro users get one inflated sentence row per example, at most
     * two, at 16 sp; everyone else gets one text view at 14 sp with all examples joined by a
     * full-width semicolon.
     */
    fun populateExamples(container: LinearLayout, examples: ArrayList<String>) {
        container.removeAllViews()
        if (userInfo.isPro()) {
            examples.take(2).forEach { example ->
                val viewBinding = runCatching {
                    ViewSentenceWithTitleBarBinding.inflate(LayoutInflater.from(context))
                }.getOrNull()
                val rootLayout = viewBinding?.let { view ->
                    runCatching {
                        view.titleText.text = example
                        view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        view.rootView
                    }.getOrNull()
                }
                container.addView(
                    rootLayout, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else {
            val view = CoreTextSearchTextView(context).apply {
                setTextColor(0xFF2B2B2B.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                text = examples.joinToString("；")
            }
            container.addView(view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    /**
     * Marks the correct option: a green check icon, green text and dividers, a green background,
     * and the row disabled.
     */
    private fun markOptionSelected(container: LinearLayout, examplesLayout: LinearLayout, icon: CoreIconTextView) {
        icon.setVisible(true)
        icon.text = application.getString(R.string.common_icon_font_check_circle)
        icon.setTextColor(ContextCompat.getColor(application, R.color.color_green))

        // getAllChildViews is filtered twice, once for TextViews to recolor and once for views
        // whose id is divider to restyle.
        examplesLayout.getAllChildViews()
            .filterIsInstance<TextView>()
            .forEach { it.setTextColor(ContextCompat.getColor(application, R.color.color_green)) }

        examplesLayout.getAllChildViews().filter { it.id == R.id.divider }
            .forEach { it.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round0_background_box_green) }

        container.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round3_background_green_cfe8d8)
        container.isEnabled = false
    }

    /**
     * Used for options that were neither correct nor tapped: the icon is hidden and the text,
     * dividers and background return to neutral styling, with the row disabled.
     */
    private fun markOptionIdle(container: LinearLayout, examplesLayout: LinearLayout, icon: CoreIconTextView) {
        icon.makeInvisible()
        icon.setTextColor(ContextCompat.getColor(application, R.color.color_selected_option))

        examplesLayout.getAllChildViews()
            .filterIsInstance<TextView>()
            .forEach { it.setTextColor(ContextCompat.getColor(application, R.color.color_selected_option)) }

        examplesLayout.getAllChildViews().filter { it.id == R.id.divider }
            .forEach { it.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round0_background_box) }

        container.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round3_background_white_e4e5e7)
        container.isEnabled = false
    }

    /**
     * Used only for a wrongly tapped option, after markOptionIdle, so its invalid colors and
     * background replace the idle ones.
     */
    private fun markOptionDisabled(container: LinearLayout, examplesLayout: LinearLayout, icon: CoreIconTextView) {
        icon.setVisible(false)
        examplesLayout.getAllChildViews()
            .filterIsInstance<TextView>()
            .forEach { it.setTextColor(ContextCompat.getColor(application, R.color.color_invalid_option)) }

        examplesLayout.getAllChildViews().filter { it.id == R.id.divider }
            .forEach { it.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round0_background_box_red) }
        container.background = ContextCompat.getDrawable(application, R.drawable.shape_rectangle_round3_background_white_de6e7d)
        container.isEnabled = false
    }
}
