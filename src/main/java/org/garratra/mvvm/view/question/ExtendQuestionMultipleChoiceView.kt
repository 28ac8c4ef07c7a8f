/*
 * Shows one multiple-choice word question tied to a video and runs its answer flow. setQuestion
 * stores the data, points the saved-word observer at the current word, and calls bindQuestion,
 * which fills the titles, the audio and the option rows. Tapping an option sets isAnswered,
 * records the answer, styles the options and plays a Lottie animation. The shared animatorListener
 * slides in the video panel when an animation starts; when it ends, it hides both animations and,
 * 500 ms later, requests the next question if isAnswered is still true. viewModel and
 * animatorListener are lateinit and set only in initView, so initView must run before setQuestion
 * or any option tap.
 */
package org.garratra.mvvm.view.question

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.base.view.BaseView
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.mvvm.model.data.database.TextExtraInfo
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData
import org.garratra.mvvm.model.local.database.word.WordBookManager
import org.garratra.mvvm.model.repository.text.WordRepository
import org.garratra.mvvm.view.hero.text.TextPlayer
import org.garratra.mvvm.viewmodel.video.question.QuestionViewModel
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.databinding.ViewQuestionChoiceAnswerBinding
import org.garratra.midalia.databinding.ViewQuestionTitleEnBinding
import app.ui2.ContextUtils.dpToPx
import org.garratra.util.dpToPxSize
import org.garratra.util.getBaseActivity
import org.garratra.util.getScreenHeight
import org.garratra.util.hide
import org.garratra.util.isVisible
import org.garratra.util.logView
import org.garratra.util.onClick
import org.garratra.util.setVisibility
import org.garratra.midalia.R
import java.util.Locale
import org.garratra.midalia.R.id as ViewIds

class ExtendQuestionMultipleChoiceView : BaseView {
    /**
     * Set on an option tap and cleared by setQuestion and by a tap on the video panel. The panel
     * tap and the delayed auto-advance both act only while it is true.
     */
    private var isAnswered: Boolean = false

    /**
     * Receives the current video's id and the QuizSection picked by startSection.
     */
    var onNavigateVideoListener: ((videoId: Int, start: QuizSection) -> Unit)? = null
    var onNextQuestionListener: (() -> Unit)? = null
    var onErrorListener: (() -> Unit)? = null
    /**
     * Fires on every option tap, before the answer is sent to the repository.
     */
    var hasAnswerQuestionListener: (() -> Unit)? = null

    /**
     * The JvmName annotations keep these functions from clashing on the JVM with the setters
     * Kotlin generates for the var properties above, which have the same name and parameter type.
     */
    @JvmName("listenNavigateVideo") fun setOnNavigateVideoListener(listener: (Int, QuizSection) -> Unit) { onNavigateVideoListener = listener }
    @JvmName("listenNextQuestion") fun setOnNextQuestionListener(listener: () -> Unit) { onNextQuestionListener = listener }
    @JvmName("listenError") fun setOnErrorListener(listener: () -> Unit) { onErrorListener = listener }

    /**
     * Shared by both Lottie views. Its start and end callbacks drive the panel reveal and the
     * auto-advance.
     */
    private lateinit var animatorListener: Animator.AnimatorListener

    /**
     * Root views of the option rows currently shown, in the order they were added. The list is
     * cleared and rebuilt on each bindQuestion.
     */
    private val optionViews = arrayListOf<View>()

    private var optionsEmpty = true

    /**
     * Latest data passed to setQuestion. The click handlers read it when they fire, not when they
     * are registered.
     */
    private var videoData: VideoExtendQuestionData? = null

    /**
     * Obtained from the activity's ViewModel store, so it is shared with anything else in the same
     * activity that asks for QuestionViewModel.
     */
    private lateinit var viewModel: QuestionViewModel
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view. Here
     * that is the UI thread, so the delayed callback runs there.
     */
    private val handler = Handler()

    /**
     * A null context fails immediately at the !! in each constructor.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun initView(view: View) {
        logView(this)
        screenName = "dialog_quiz"
        // Requires getBaseActivity() to be non-null here; otherwise initView throws.
        viewModel = ViewModelProviders.of(getBaseActivity()!!, viewModelFactory).get(QuestionViewModel::class.java)
        animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {
                showNavigateVideo()
            }

            override fun onAnimationEnd(animation: Animator?) {
                resetAnswerAnimations()
            }
        }

        with(findViewById<TextPlayer>(ViewIds.textPlayer)) {
            setStyle(textColor = Color.BLACK, textSize = 24f)
        }

        // Navigation works only after an answer. Clearing isAnswered before invoking the listener
        // means a pending auto-advance from resetAnswerAnimations does nothing, so the user does
        // not also jump to the next question.
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(ViewIds.clNavigateVideo).onClick(getBaseActivity()!!).subscribe {
            if (videoData != null && videoData!!.data != null) {
                if (!isAnswered)
                    return@subscribe

                isAnswered = false
                analyticsCenter.trackEvent(
                        screenName,
                        "click_quiz_video_${videoData!!.data!!.video.section}",
                        videoData!!.data!!.video.title)

                onNavigateVideoListener?.invoke(videoData!!.data!!.video.id, startSection)
            }
        })

        // Skips the question with no answer needed. It stays available until an answer animation
        // starts and showNavigateVideo hides it.
        getBaseActivity()!!.addDisposable(findViewById<TextView>(ViewIds.tvNextQuestion).onClick(getBaseActivity()!!).subscribe {
            analyticsCenter.trackEvent(screenName, "click_next_quiz", videoData?.data?.video?.section)

            onNextQuestionListener?.invoke()
        })

        // Toggles the saved state of the question's word. This handler never touches the icon; its
        // text and color are set only by the textExtraInfo observer in setQuestion.
        getBaseActivity()!!.addDisposable(findViewById<IconTextView>(ViewIds.tvIconCollect).onClick(getBaseActivity()!!).subscribe {
            if (!userInfo.isLoggedIn())
                return@subscribe

            if (videoData == null)
                return@subscribe
            if (videoData!!.data == null)
                return@subscribe
            if (videoData!!.data!!.practice.multipleChoiceQuestion == null)
                return@subscribe

            val multipleChoiceQuestion = videoData!!.data!!.practice.multipleChoiceQuestion!!

            val textId = multipleChoiceQuestion.word.id
            val code = videoData!!.data!!.video.id
            val captionDetailId = videoData!!.data!!.video.captionDetailId
            val text = multipleChoiceQuestion.word.text
            // The analytics value is the state after the toggle. For example, an unsaved word logs
            // "true" together with trackSaveWord.
            val saved = WordBookManager.isSaved(textId)

            analyticsCenter.trackEvent(screenName, "click_quiz_word_save", (!saved).toString())

            if (!saved) {
                repository.getMidaLiaEventCenter().logEvent("save_word")
                analyticsCenter.trackSaveWord(screenName, null, code, captionDetailId, text)
            } else {
                analyticsCenter.trackUnsaveWord(screenName, null, code, captionDetailId, text)
            }

            viewModel.wordBook.update(textId)
        })

        // The play and TTS-start callbacks log the same pronounce event, so either way of playing
        // the word is counted.
        findViewById<TextPlayer>(ViewIds.textPlayer).setOnPlayListener {
            if (videoData != null && videoData!!.data != null &&
                    videoData!!.data!!.practice.multipleChoiceQuestion != null) {

                analyticsCenter.trackEvent(screenName, "click_quiz_word_pronounce", videoData!!.data!!.practice.multipleChoiceQuestion!!.word.text)
            }
        }
        findViewById<TextPlayer>(ViewIds.textPlayer).setOnTtsStartPlayListener {
            if (videoData != null && videoData!!.data != null &&
                    videoData!!.data!!.practice.multipleChoiceQuestion != null) {

                analyticsCenter.trackEvent(screenName, "click_quiz_word_pronounce", videoData!!.data!!.practice.multipleChoiceQuestion!!.word.text)
            }
        }

        findViewById<LottieAnimationView>(ViewIds.lvAnswerCorrect).addAnimatorListener(animatorListener)
        findViewById<LottieAnimationView>(ViewIds.lvAnswerWrong).addAnimatorListener(animatorListener)

        // Starts the panel in its hidden offset until an answer reveals it.
        hideNavigateVideo()
    }

    /**
     * A duration of 0 makes the 66 dp downward offset take effect at once, with no visible slide.
     */
    private fun hideNavigateVideo() {
        findViewById<ConstraintLayout>(ViewIds.clNavigateVideo)
                .animate()
                .translationY(dpToPx(this@ExtendQuestionMultipleChoiceView.getBaseActivity()!!.baseContext, 66f))
                .setDuration(0)
                .start()
    }

    /**
     * Hides the next-question text and slides the panel back to offset 0 over 500 ms. It is
     * reached through onAnimationStart of either answer animation.
     */
    private fun showNavigateVideo() {
        findViewById<TextView>(ViewIds.tvNextQuestion).hide()
        findViewById<ConstraintLayout>(ViewIds.clNavigateVideo)
                .animate()
                .translationY(dpToPx(this@ExtendQuestionMultipleChoiceView.getBaseActivity()!!.baseContext, 0f))
                .setDuration(500)
                .start()
    }

    /**
     * Maps the video's section to a QuizSection: "editor" gives EditorChoice, "dictation" gives
     * DictationTest, and any other value or missing data falls back to Landing.
     */
    private val startSection: QuizSection
        get() {
            if (videoData?.data != null) {
                when (videoData!!.data!!.video.section) {
                    "editor" -> return QuizSection.EditorChoice
                    "dictation" -> return QuizSection.DictationTest
                }
            }
            return QuizSection.Landing
        }

    /**
     * Runs when either answer animation ends. The 500 ms delay gives a panel tap time to clear
     * isAnswered first and cancel the automatic move to the next question.
     */
    private fun resetAnswerAnimations() {
        findViewById<LottieAnimationView>(ViewIds.lvAnswerCorrect).setVisibility(false)
        findViewById<LottieAnimationView>(ViewIds.lvAnswerWrong).setVisibility(false)

        handler.postDelayed({
            if (isAnswered) onNextQuestionListener?.invoke()
        }, 500)
    }

    override fun getLayoutRes(): Int {
            return R.layout.jd
        }

    /**
     * Fills the parent in both directions, together with getLayoutWidth.
     */
    override fun getLayoutHeight(): Int {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }

    override fun getLayoutWidth(): Int {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }

    /**
     * Returns null: this view supplies no lifecycle observer.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? {
            return null
        }

    /**
     * The inner try covers only observer setup, so a failure there still reports an error and then
     * binds the question. The outer try catches binding failures, reports them through
     * onErrorListener and Crashlytics, and returns.
     */
    fun setQuestion(videoData: VideoExtendQuestionData) {
        try {
            hideNavigateVideo()

            // Reset before binding, so an auto-advance scheduled for the previous question does
            // not fire for this one.
            isAnswered = false
            this@ExtendQuestionMultipleChoiceView.videoData = videoData
            findViewById<TextView>(ViewIds.tvNextQuestion).setVisibility(true)

            try {
                if (videoData.data != null &&
                        videoData.data!!.practice.multipleChoiceQuestion != null &&
                        getBaseActivity() != null) {
                    val questionViewModel = viewModel
                    val textId = videoData.data!!.practice.multipleChoiceQuestion!!.word.id
                    val owner: LifecycleOwner = getBaseActivity()!!
                    // Runs on each emission. It skips the UI update once the activity is finishing
                    // or gone, and treats a null info as not saved.
                    val onTextExtraInfo: (TextExtraInfo?) -> Unit = { info ->
                        if (getBaseActivity() != null && !getBaseActivity()!!.isFinishing) {
                            val isWordSaved = info != null && info.saved

                            findViewById<IconTextView>(ViewIds.tvIconCollect).text =
                                    context.getString(if (isWordSaved) R.string.i4 else R.string.a0p)
                            findViewById<IconTextView>(ViewIds.tvIconCollect).setTextColor(
                                    if (isWordSaved) 0xffff4d4d.toInt() else Color.BLACK)
                        }
                    }

                    // Replace the previous saved-state observer with one for the current word
                    if (questionViewModel.textExtraInfo != null) {
                        // Removes every observer this owner has on the old LiveData, so the
                        // earlier word's state can no longer overwrite the icon.
                        questionViewModel.textExtraInfo!!.removeObservers(owner)
                    }
                    questionViewModel.textExtraInfo = WordRepository.getTextExtraInfo(textId)
                    questionViewModel.textExtraInfo!!.observe(owner, Observer { onTextExtraInfo(it) })
                }
            } catch (e: Exception) {
                onErrorListener?.invoke()
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("processObserver:\n${e.message}"))
            }

            bindQuestion(videoData)
        } catch (e: Exception) {
            onErrorListener?.invoke()
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("processData:\n${e.message}"))
            return
        }
    }

    /**
     * Called only from setQuestion, whose outer try catches what is thrown here. An empty title
     * list fails at title[0], and a null multipleChoiceQuestion fails at the options loop; both
     * end in onErrorListener.
     */
    private fun bindQuestion(videoData: VideoExtendQuestionData) {
        if (videoData.data == null) {
            return
        }

        // With two or more titles, each is inflated into its own row in llTitleEn. With exactly
        // one, it goes into tvTitle. The two visibility calls below show only the view in use.
        val isMultipleTitle = videoData.data!!.title.size > 1

        if (isMultipleTitle) {
            findViewById<LinearLayout>(ViewIds.llTitleEn).removeAllViews()

            for (title in videoData.data!!.title) {
                findViewById<LinearLayout>(ViewIds.llTitleEn).addView(
                        LayoutInflater.from(context).inflate(R.layout.jg, null).let { v ->
                            val titleEnBinding = ViewQuestionTitleEnBinding.bind(v) ?: return@let v

                            titleEnBinding.tvExplainContent.text = title
                            v
                        })
            }
        } else {
            findViewById<TextView>(ViewIds.tvTitle).text = videoData.data!!.title[0]
        }

        findViewById<LinearLayout>(ViewIds.llTitleEn).setVisibility(isMultipleTitle)
        findViewById<TextView>(ViewIds.tvTitle).setVisibility(!isMultipleTitle)

        with((findViewById<ConstraintLayout>(ViewIds.clQuestionArea).layoutParams
                as ConstraintLayout.LayoutParams)) {
            // The bottom margin is 7% of the screen height. Multiplying before dividing keeps
            // integer math from truncating, so a 2000 px screen gives 140 px, not 0.
            setMargins(0, dpToPxSize(context, 60), 0, getScreenHeight(context) * 7 / 100)
        }

        // An empty soundUrl leaves the player's earlier URL in place; the locale text below is set
        // every time.
        if (videoData.data!!.soundUrl.isNotEmpty()) {
            findViewById<TextPlayer>(ViewIds.textPlayer).setUrl(videoData.data!!.soundUrl)
        }
        findViewById<TextPlayer>(ViewIds.textPlayer).setLocaleText(
                videoData.data!!.practice.multipleChoiceQuestion?.word?.text ?: "", Locale.US
        )

        // Clearing both the list and the container keeps optionViews matched to the rows on screen
        // for the click loop.
        optionViews.clear()
        findViewById<LinearLayout>(ViewIds.llAnswer).removeAllViews()

        for (option in videoData.data!!.practice.multipleChoiceQuestion!!.options) {
            val v = LayoutInflater.from(context).inflate(R.layout.je, null)
            val choiceAnswerBinding = ViewQuestionChoiceAnswerBinding.bind(v)

            choiceAnswerBinding.tvExplain.text = option.text
            // The tag holds the option's answer flag and is logged as the analytics value on a
            // tap.
            choiceAnswerBinding.llContent.tag = option.answer

            choiceAnswerBinding.llContent.setOnClickListener { clickView ->
                if (!choiceAnswerBinding.llContent.isVisible)
                    return@setOnClickListener

                optionsEmpty = true
                isAnswered = true

                hasAnswerQuestionListener?.invoke()

                viewModel.repository.extendQuestion.answer(
                        this@ExtendQuestionMultipleChoiceView.videoData!!.data!!.id, option.id)

                analyticsCenter.trackEvent(screenName,
                        "click_quiz_${this@ExtendQuestionMultipleChoiceView.videoData!!.data!!.video.section}_answer",
                        "${clickView.tag}")

                // Every row is disabled after the first tap, so a question takes a single answer.
                // The tapped row gets the styling and animation that match its tag. Any other row
                // whose tag is true is styled as correct.
                for (optionView in optionViews) {
                    optionView.isEnabled = false

                    val isAnswer = optionView.tag as Boolean

                    if (clickView == optionView) {
                        if (isAnswer) {
                            choiceAnswerBinding.tvExplain.setBackgroundResource(R.drawable.lh)
                            choiceAnswerBinding.tvExplain.setTextColor(0xff33991d.toInt())
                            findViewById<LottieAnimationView>(ViewIds.lvAnswerCorrect).let { lv ->
                                lv.setVisibility(true)
                                lv.playAnimation()
                            }
                        } else {
                            choiceAnswerBinding.tvExplain.setBackgroundResource(R.drawable.li)
                            choiceAnswerBinding.tvExplain.setTextColor(0xffed4f55.toInt())
                            findViewById<LottieAnimationView>(ViewIds.lvAnswerWrong).let { lv ->
                                lv.setVisibility(true)
                                lv.playAnimation()
                            }
                        }
                    } else if (isAnswer) {
                        optionView.findViewById<TextView>(ViewIds.tvExplain).setBackgroundResource(R.drawable.lh)
                        optionView.findViewById<TextView>(ViewIds.tvExplain).setTextColor(0xff33991d.toInt())
                    }
                }
            }

            findViewById<LinearLayout>(ViewIds.llAnswer).addView(v)

            optionViews.add(v)
        }

        findViewById<TextView>(ViewIds.tvVideoTitle).text = videoData.data!!.video.title
        imageLoader.load(videoData.data!!.video.imageUrl,
                findViewById<ImageView>(ViewIds.ivVideoThumbnail))

        // Zero options is treated as an error for the caller, reported after the video title and
        // thumbnail are already bound.
        optionsEmpty = optionViews.isEmpty()

        if (optionViews.isEmpty()) {
            onErrorListener?.invoke()
        }
    }

    companion object
}
