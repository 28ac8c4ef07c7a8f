/*
 * Runs a fill-in-the-blank sentence quiz in which each question plays a looping video clip.
 * onCreate, onNewIntent and the retry button call loadQuestions, which asks ReviewViewModel for
 * the exam; the captionExamLiveData observer stores the questions, builds one progress segment per
 * question and renders the first with moveQuestion(0). The filling-mode view reports each chosen
 * option, which is appended to answerList, and asks for the next question; moving past the last
 * question opens the result dialog with the collected answers. The exit flow swaps the quiz
 * content (linearLayout) for a confirmation panel (constraintLayout) and back.
 */
package org.garratra.mvvm.view.review.exam

import analytics2.EventLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.lifecycle.ViewModelProvider
import base.BindingPlayerActivity
import com.google.android.flexbox.FlexboxLayout
import app.review.exam.IxreLiaResultDialog
import app.ui2.dpToPxInt
import app.ui2.finishWithSlideRight
import app.ui2.ContextUtils.getAppContext
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleFirstClicks
import java.util.Collections
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityRalmeBexExamBinding
import org.garratra.midalia.databinding.ViewRalmeBexExamQuestionBlankBinding
import org.garratra.midalia.databinding.ViewRalmeBexExamQuestionNormalBinding
import org.garratra.midalia.databinding.ViewRalmeBexOptionBinding
import app.result.Result
import ixrelia.ReviewViewModel

class RalmeBexExamActivity :
    BindingPlayerActivity<ActivityRalmeBexExamBinding>() {
    private lateinit var viewModel: ReviewViewModel
    private lateinit var ixreLiaResultDialog: IxreLiaResultDialog
    /**
     * Read from the "intent_review_book_id" extra, or 0 if it is absent; it is sent to
     * loadCaptionExam and passed to the result dialog as unitId.
     */
    private var reviewBookId = 0
    /**
     * Start of the current question's clip. It is stored so that onPlayerInitialized can load the
     * clip even if the player becomes ready after moveQuestion has run.
     */
    private var startAt: Float = 0f
    private var reviewId: Int = 0
    /**
     * Index into questions of the question on screen. It is reset to 0 each time an exam loads
     * successfully.
     */
    private var currentIndex = DEFAULT_INDEX
    private var questions = listOf<RalmeBexExamData.Data.Question>()
    /**
     * Gets one entry per option-selection callback and is cleared when a new exam arrives. The
     * result dialog receives this same list.
     */
    private val answerList = ArrayList<ReviewQuestionAnswerData>()
    /**
     * Video id of the question on screen, kept for onPlayerInitialized. A null or empty value
     * means no video is loaded.
     */
    private var youtubeId: String? = ""

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Back is routed through the exit icon, so it shows the same confirmation panel, with the same
     * logging, instead of finishing at once.
     */
    override fun onBackPressed() {
        viewBinding.coreIconTextView.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadQuestions()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // setIntent must run before readBookIdFromIntent, or the old extras would be read and the
        // previous book reloaded.
        setIntent(intent)
        readBookIdFromIntent()
        loadQuestions()
    }

    override fun hasVideoPlayer() = true

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[ReviewViewModel::class.java]

        ixreLiaResultDialog = IxreLiaResultDialog().apply {
            setup(supportFragmentManager, "page_quiz_result_sentence")
        }
    }

    override fun setupClickListeners() {
        // The exit icon pauses the clip and swaps the quiz content for the confirmation panel.
        throttleFirstClicks(viewBinding.coreIconTextView) {
            EventLogger.Defaults.logWithDefaults(
                eventTracker,
                screenName, "click_exit"
            )

            pauseVideo()
            viewBinding.linearLayout.setVisible(false)
            viewBinding.constraintLayout.setVisible(true)
        }

        throttleFirstClicks(viewBinding.appCompatButton) {
            EventLogger.Defaults.logWithDefaults(
                eventTracker,
                "page_quiz_exit", "click_exit_confirm"
            )

            // When this activity is the task root, the review list is opened before finishing so
            // the task is not left empty.
            if (isTaskRoot) {
                navigator.openReviewList(this, null)
            }

            finishWithSlideRight()
        }

        // Both "continue" (textView2) and "cancel" (coreIconTextView2) return to the quiz, but
        // only cancel pauses the clip.
        throttleFirstClicks(viewBinding.textView2) {
            EventLogger.Defaults.logWithDefaults(
                eventTracker,
                "page_quiz_exit", "click_continue"
            )
            viewBinding.linearLayout.setVisible(true)
            viewBinding.constraintLayout.setVisible(false)
        }

        throttleFirstClicks(viewBinding.coreIconTextView2) {
            EventLogger.Defaults.logWithDefaults(
                eventTracker,
                "page_quiz_exit", "click_cancel"
            )
            pauseVideo()
            viewBinding.linearLayout.setVisible(true)
            viewBinding.constraintLayout.setVisible(false)
        }

        viewBinding.networkContentView.setOnRetryListener {
            loadQuestions()
        }
        // sentenceId is forced non-null, so a null id throws here. Every callback appends a new
        // entry and nothing here removes duplicates.
        viewBinding.ralmeBexFillingModeView.setOnSelectOptionListener { sentenceId,
                                                                             correct,
                                                                             isFirstAttempt,
                                                                             inputWord ->
            answerList.add(
                ReviewQuestionAnswerData(
                    sentenceId!!,
                    correct,
                    isFirstAttempt,
                    inputWord
                )
            )
        }

        viewBinding.ralmeBexFillingModeView.setOnShowNextQuestionListener {
            // At the last question this offset makes nextIndex equal questions.size, which opens
            // the result dialog instead.
            moveQuestion(1)
        }

        viewBinding.ralmeBexFillingModeView.setOnPlayOrPauseListener {
            if (it) {
                playVideo()
            } else {
                pauseVideo()
            }
        }

        // Closing the result dialog follows the same exit path as the confirm button, without
        // logging an event.
        ixreLiaResultDialog.onFinishListener = {
            if (isTaskRoot) {
                navigator.openReviewList(this, null)
            }

            finishWithSlideRight()
        }
    }

    override fun bindViews() {
        // The exit icon and both layouts are registered with networkContentView, which starts in
        // the loading state until the observer shows content or an error.
        viewBinding.networkContentView.addHideView(viewBinding.coreIconTextView)
        viewBinding.networkContentView.addHideView(viewBinding.linearLayout2)
        viewBinding.networkContentView.addHideView(viewBinding.linearLayout)
        viewBinding.networkContentView.showLoading(null)
        viewBinding.textView.text = getAppContext().getString(R.string.review_question_exit_message)
        lazyPresenter.loadInto(
            R.mipmap.image_exit_quiz, viewBinding.imageView
        )

        val params = viewBinding.frameLayout.layoutParams
        params.height = dpToPxInt(110)
        // The player frame is 110dp tall with a 16:9 width. For example, a height of 330px gives
        // 330*16/9 = 586px, because integer division drops the fraction.
        params.width = params.height * 16 / 9
        viewBinding.frameLayout.layoutParams = params
    }

    override fun setScreenName() {
        screenName = "page_quiz_sentence"
    }

    override fun observeViewModel() {
        viewModel.captionExamLiveData.observe(this) { result ->
            when (result) {
                is Result.LoadingState<*> -> {
                    viewBinding.networkContentView.showLoading(null)
                }
                is Result.Success<RalmeBexExamData> -> {
                    val data = result.data

                    reviewId = data.data.id
                    questions = data.data.questions
                    answerList.clear()

                    // One segment of the progress bar per question
                    val sliderCount = data.data.questions.size
                    // Old segments are removed first, otherwise each reload would add more on top.
                    viewBinding.linearLayout2.removeAllViews()
                    repeat(sliderCount) {
                        val params =
                            LinearLayout.LayoutParams(0, dpToPxInt(2))
                        if (it != 0)
                            // Only segments after the first get a start margin, so the 6dp gaps
                            // fall between segments. Weight 1 with width 0 splits the bar equally.
                            params.marginStart = dpToPxInt(6)
                        params.weight = 1f
                        viewBinding.linearLayout2.addView(LinearLayout(this), params)
                    }

                    currentIndex = DEFAULT_INDEX
                    // Offset 0 renders the question at index 0. With an empty list moveQuestion
                    // does nothing, yet the content is still shown.
                    moveQuestion(0)
                    viewBinding.networkContentView.showContent()
                }
                is Result.ErrorState<*> -> {
                    viewBinding.networkContentView.showError(result.message)
                }
            }
        }
    }

    override fun onPlayerInitialized() {
        super.onPlayerInitialized()
        // Paused first so the player does not start before a clip is chosen, then the stored clip
        // is loaded if one was set.
        pauseVideo()

        if (youtubeId.isNullOrEmpty().not()) {
            loadVideo(youtubeId!!, startAt)
        }
    }

    override fun initConfig() {
        super.initConfig()
        initStatusBar()
        // Autoplay is off; playback begins in onVideoLoaded after a delay instead.
        setProgressInterval(500L)
        setAutoPlay(false)
    }

    override fun readBookIdFromIntent() {
        reviewBookId = intent.getIntExtra(
            "intent_review_book_id",
            0
        )
    }

    override fun hideProgress() {
        // All four progress and loading hooks only set viewModel.isLoading (true to show, false to
        // hide).
        viewModel.isLoading.value = false
    }

    override fun showProgress() {
        viewModel.isLoading.value = true
    }

    override fun hideLoading() {
        viewModel.isLoading.value = false
    }

    override fun onVideoLoaded() {
        super.onVideoLoaded()

        // Playback starts one second after the video loads, posted through frameLayout's handler.
        viewBinding.frameLayout.postDelayed(
            { playVideo() },
            1000
        )
    }

    override fun showLoading() {
        viewModel.isLoading.value = true
    }

    private fun moveQuestion(offset: Int) {
        val nextIndex = currentIndex + offset
        // nextIndex may equal questions.size, which means "past the last question". For example,
        // with 3 questions, currentIndex 2 and offset 1, nextIndex is 3, so the dialog opens and
        // currentIndex stays 2.
        if (nextIndex >= 0 && nextIndex <= questions.size && questions.isNotEmpty()) {
            if (nextIndex == questions.size) {
                pauseVideo()
                val dialog = ixreLiaResultDialog
                dialog.mode = IxreLiaResultDialog.Mode.Caption
                dialog.unitId = reviewBookId
                dialog.examId = reviewId
                dialog.answerList = answerList
                dialog.showDialog()
                return
            }

            currentIndex += offset

            val question = questions[currentIndex]

            // Segments up to and including the current one are active. For example, index 1 of 4
            // lights the first two and leaves two gray.
            viewBinding.linearLayout2.forEachIndexed { index, view ->
                (view as LinearLayout).background = ContextCompat.getDrawable(this,
                    if (index <= currentIndex) R.drawable.ic_active_sliding_indicator_background
                    else R.drawable.ic_gray_sliding_indicator_background
                )
            }

            viewBinding.textView3.text =
                "${currentIndex + 1} / ${questions.size}"

            val fillingModeView = viewBinding.ralmeBexFillingModeView
            // Resets the view's per-question state: the new question, the word cursor at 0, and a
            // fresh first attempt.
            fillingModeView.question = question
            fillingModeView.currentWordIndex = 0
            fillingModeView.isFirstAttempt = true
            val words = question.words
            val bottomPlayer = fillingModeView.viewBinding.playerView
            // makeInvisible keeps the translation row's space. firstTextView is only updated when
            // a translation exists, so old text can stay in the hidden row.
            if (question.translatedText.isNullOrEmpty().not()) {
                bottomPlayer.viewBinding.linearLayout.setVisible(true)
            } else {
                bottomPlayer.viewBinding.linearLayout.makeInvisible()
            }
            if (question.translatedText.isNullOrEmpty().not()) {
                fillingModeView.viewBinding.firstTextView.text = question.translatedText
            }

            fillingModeView.viewBinding.secondFlexLayout.removeAllViews()
            val wordViews = fillingModeView.wordViews
            // wordViews is rebuilt in the same order as question.words, matching currentWordIndex
            // starting at 0. Blank and normal words use different layouts, but both show the word
            // text.
            wordViews.clear()
            for (text in question.words) {
                val layout: ConstraintLayout
                if (text.isBlank) {
                    val blankBinding = ViewRalmeBexExamQuestionBlankBinding.inflate(
                        LayoutInflater.from(fillingModeView.context)
                    )
                    blankBinding.questionText.text = text.word
                    layout = blankBinding.rootView
                } else {
                    val normalBinding = ViewRalmeBexExamQuestionNormalBinding.inflate(
                        LayoutInflater.from(fillingModeView.context)
                    )
                    normalBinding.questionText.text = text.word
                    layout = normalBinding.rootView
                }
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Tiles get 4dp of space on the right and bottom only, which separates them when
                // wrapped.
                params.setMargins(
                    0, 0,
                    fillingModeView.application.dpToPxInt(4),
                    fillingModeView.application.dpToPxInt(4)
                )
                fillingModeView.viewBinding.secondFlexLayout.addView(layout, params)
                wordViews.add(layout)
            }
            // Scrolls back to the top so a new question does not open partway down.
            fillingModeView.viewBinding.secondScrollView.scrollTo(0, 0)

            fillingModeView.viewBinding.firstFlexLayout.removeAllViews()
            val optionBindings = fillingModeView.optionBindings
            optionBindings.clear()
            // Clears the previous question's wrong choices so they do not carry over.
            fillingModeView.wrongOptions.clear()
            // The options are the blank words in random order
            val options = words.filter { it.isBlank }.toMutableList()
            // One option exists per blank, so a word that is blank twice appears as two options.
            // The click passes the word, its binding and the clicked view to the filling view.
            Collections.shuffle(options)
            for (text in options) {
                val optionBinding = ViewRalmeBexOptionBinding.inflate(
                    LayoutInflater.from(fillingModeView.context)
                )
                optionBinding.optionText.text = text.word
                optionBinding.root.setOnClickListener {
                    fillingModeView.onOptionSelected(text, optionBinding, it)
                }
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                fillingModeView.viewBinding.firstFlexLayout.addView(optionBinding.root, params)
                optionBindings.add(optionBinding)
            }
            fillingModeView.viewBinding.firstScrollView.scrollTo(0, 0)

            youtubeId = question.youtubeId
            startAt = question.startAt

            // The clip loops from startAt to startAt + duration. For example, startAt 12.5 with
            // duration 4 plays 12.5 to 16.5 repeatedly.
            setPlayRange(
                startAt,
                startAt + question.duration,
                isLoop = true
            )

            if (youtubeId.isNullOrEmpty().not()) {
                loadVideo(youtubeId!!, startAt)
            }
        }
    }

    private fun loadQuestions() {
        // Uses reviewBookId as it is when called, which is why onNewIntent reads the extras first.
        viewModel.loadCaptionExam(reviewBookId)
    }
}
