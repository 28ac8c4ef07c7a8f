/*
 * Runs a vocabulary quiz inside one view: it asks a shared ExamViewModel for a question set, steps
 * through the questions one at a time, and hands each question to one of four child views
 * (multiple choice, sound, vocabulary card or handwriting), chosen by which fields the question
 * carries. The overridden hooks split the setup. onClick creates the view model and the result
 * dialog, onLongClick wires the child views' callbacks, onScroll prepares the loading container,
 * and onSwipe observes the question results, so onClick must run before onLongClick and onSwipe.
 * Answers reported by the child views collect in answerList, and stepping past the last question
 * hands them, with the unit and exam ids, to IxreLiaResultDialog. Analytics events for answers,
 * hints and exit steps are built by companion extension helpers from the current question, examId
 * and progress percentage.
 */
package org.garratra.mvvm.view.exam

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activitycenter.buildEventParams
import app.review.exam.IxreLiaResultDialog
import app.review.viewmodel.ExamViewModel
import app.widget.setTextResource as setTextFromResource
import app.result.Result
import app.ui2.ContextUtils.appContext
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.hideKeyboard
import app.ui2.highlightText
import app.ui2.makeInvisible
import app.ui2.screenWidth
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.urlEncoded
import app.widget.setEnabledStyle
import java.util.Locale
import kotlin.math.round
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.review.isExplanationChoice
import org.garratra.mvvm.model.data.review.isTextChoice
import org.garratra.mvvm.view.review.exam.TextIxreLiaActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewSentenceWithPlayerBinding
import org.garratra.midalia.databinding.ViewTextIxreLiaBinding
import video.view.BaseVideoView2

/**
 * Holds the exit-confirmation panel clExitQuiz next to the question views; setActiveQuestionView
 * swaps the active question view with that panel when the user opens or closes it.
 */
class TextIxreLiaView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewTextIxreLiaBinding>(context, attrs) {

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * For notify calling component that we've quited this view
     */
    private var onExitExamListener: (() -> Unit)? = null

    /**
     * Created in onClick through ViewModelProvider with the owner returned by findHost(), so it
     * belongs to that owner, not to this view; loadQuestions and onSwipe both read it.
     */
    lateinit var viewModel: ExamViewModel

    /**
     * lateinit: onLongClick assigns its continue and finish listeners, so onClick must have
     * created it before then.
     */
    lateinit var ixreLiaResultDialog: IxreLiaResultDialog

    /**
     * Set from outside before loadQuestions runs; sent with every load request and passed to the
     * result dialog when the quiz ends.
     */
    var unitId = 0

    /**
     * Replaced from the loaded data on each success result and attached to every analytics event
     * and to the result dialog.
     */
    var examId = 0

    /**
     * Zero-based position in questionList. It is reset to 0 on each load and changed only by
     * moveQuestion, which never moves it past the last question.
     */
    var questionIndex = 0

    /**
     * These four flags are recomputed by moveQuestion for each question; setActiveQuestionView and
     * the visibility step at the end of moveQuestion read them.
     */
    var isMultipleChoiceQuestion = false

    var isSoundQuestion = false

    var isVocabularyCardQuestion = false

    var isVocabularyHandWritingQuestion = false

    /**
     * Null until the first moveQuestion lands on a question; the analytics helpers read it with
     * ?., so events sent before that carry null question type and text.
     */
    var currentQuestion: ReviewQuestionData.Data.ReviewQuestion? = null

    /**
     * lateinit: loadQuestions sets it, and onSwipe's title choice and the result dialog setup read
     * it, so a load must have run before a success result is handled.
     */
    lateinit var questionType: TextIxreLiaActivity.ExamType

    /**
     * Replaced as a whole on each success result rather than filled in place.
     */
    var questionList = ArrayList<ReviewQuestionData.Data.ReviewQuestion>()

    /**
     * Stays the same list object for the view's lifetime. It is cleared on each load and grows by
     * one entry per answer callback from a child view, with no per-question check for duplicates.
     */
    val answerList = ArrayList<ReviewQuestionAnswerData>()

    /**
     * Share of questions reached, counting the current one: questionIndex 2 of 10 gives round(3 /
     * 10 * 100) = 30, and index 0 of 3 gives round(33.3) = 33.
     */
    private val quizProgress get() = round((questionIndex + 1f) / questionList.size * 100).toInt()

    override fun onClick() {
        // viewModel and ixreLiaResultDialog are lateinit. initListeners and onSwipe read them,
        // so this must run before either one, and findHost() must not be null here.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExamViewModel::class.java]
        // This one dialog instance is reused at the end of every exam, so moveQuestion overwrites
        // all of its fields before each show().
        ixreLiaResultDialog = IxreLiaResultDialog().apply {
            setup(this@TextIxreLiaView.findHost()!!.supportFragmentManager, "page_quiz_result_word")
        }
    }

    /**
     * Wires every click and child callback once; the dialog listeners at the end need the dialog
     * that onClick created.
     */
    override fun onLongClick() {
        viewBinding.apply {
            // exit exam
            tvIconClose.throttleClicksDefault {
                analyticsCenter.logWithDefaults("page_quiz_exit", "click_exit")
                // Hides the keyboard before the exit panel replaces the question, because a
                // dictation question opens the keyboard for its answer field.
                findHost()?.hideKeyboard()
                // hide current question view
                setActiveQuestionView(false)
                // show exit view
                clExitQuiz.setVisible(true)
            }

            // Confirming the exit logs the progress reached and leaves through onExitExamListener;
            // if no listener is set, the tap only logs.
            btnEndQuiz.throttleClicksDefault {
                val tracker = analyticsCenter.tracker
                val params = tracker.buildEventParams("page_name", "page_quiz_exit", "quiz_type", "vocabulary")
                params.put("quiz_question_type", currentQuestion?.questionType)
                params.put("question", currentQuestion?.text)
                params.put("exam_id", examId)
                params.put("quiz_progress", readQuizProgress())
                tracker.track("click_exit_quiz", params)
                onExitExamListener?.invoke()
            }

            // Continue and the panel's close icon do the same thing apart from the logged action
            // name: they bring back the active question view and hide the panel.
            tvContinueQuiz.throttleClicksDefault {
                analyticsCenter.logWithDefaults("page_quiz_exit", "click_continue")
                // show current question view
                setActiveQuestionView(true)
                // hide exit view
                clExitQuiz.setVisible(false)
            }

            tvIconCloseExitQuiz.throttleClicksDefault {
                analyticsCenter.logWithDefaults("page_quiz_exit", "click_cancel")
                // show current question view
                setActiveQuestionView(true)
                // hide exit view
                clExitQuiz.setVisible(false)
            }

            // Retry repeats the last request with the stored questionType, so it depends on
            // loadQuestions having run once.
            networkContentView.setOnRetryClickListener {
                loadQuestions(questionType)
            }

            textQuestionMultipleChoiceView.apply {
                // Answer callbacks only record the answer; the option, the correctness and the
                // text-answer flag must be non-null here, or the !! throws.
                setOnSelectOptionListener { selectedOption, correct, isTextAnswer, answerText ->
                    answerList.add(ReviewQuestionAnswerData(selectedOption!!, correct!!, isTextAnswer!!, answerText))
                }

                // For multiple choice, correct and incorrect only log; the quiz advances only when
                // the child reports too easy or next question.
                setOnCorrectListener {
                    trackQuizAnswer(it, true)
                }

                setOnIncorrectListener {
                    trackQuizAnswer(it, false)
                }

                setOnClickTooEasyListener {
                    trackTooEasy(it)
                    moveQuestion(1)
                }

                // recordTime may be null, in which case trackNextQuestion sends nothing, but the
                // question still advances.
                setOnShowNextQuestionListener { screenName, recordTime ->
                    trackNextQuestion(screenName, recordTime)
                    moveQuestion(1)
                }
            }

            // The sound view uses the same pattern as multiple choice: it records and logs on
            // answer and advances only on too easy or next question.
            textReviewSoundDictationView.setOnSelectOptionOrSpellAnswerListener { selectedOption, correct, isTextAnswer, answerText ->
                answerList.add(ReviewQuestionAnswerData(selectedOption!!, correct!!, isTextAnswer!!, answerText))
            }

            textReviewSoundDictationView.setOnCorrectListener {
                trackQuizAnswer(it, true)
            }

            textReviewSoundDictationView.setOnIncorrectListener {
                trackQuizAnswer(it, false)
            }

            textReviewSoundDictationView.setOnClickTooEasyListener {
                trackTooEasy(it)
                moveQuestion(1)
            }

            textReviewSoundDictationView.setOnShowNextQuestionListener { screenName, recordTime ->
                trackNextQuestion(screenName, recordTime)
                moveQuestion(1)
            }

            // Unlike the choice views, the card and handwriting views advance straight from their
            // correct and incorrect callbacks, and their answer callback also hides the keyboard.
            textReviewVocabularyCardView.apply {
                setProficiencyResultListener { selectedOption, correct, isTextAnswer, answerText ->
                    findHost()?.hideKeyboard()
                    answerList.add(ReviewQuestionAnswerData(selectedOption!!, correct!!, isTextAnswer!!, answerText))
                }

                setOnIncorrectListener {
                    trackQuizAnswer(it, false)
                    moveQuestion(1)
                }
                setOnCorrectListener {
                    trackQuizAnswer(it, true)
                    moveQuestion(1)
                }
                setOnClickTooEasyListener {
                    trackTooEasy(it)
                    moveQuestion(1)
                }
                setOnClickCheckDefinitionListener {
                    trackDefinitionHint(it)
                }
                // Builds the same base parameters as the other helpers, without quiz_progress.
                setOnClickCheckSentenceHintListener {
                    val tracker = analyticsCenter.tracker
                    val params = tracker.buildEventParams("page_name", it, "quiz_type", "vocabulary")
                    params.put("quiz_question_type", currentQuestion?.questionType)
                    params.put("question", currentQuestion?.text)
                    params.put("exam_id", examId)
                    tracker.track("click_sentence_hint", params)
                }
            }

            // The handwriting view is wired like the card view, plus an event for erasing the
            // drawing; it has no sentence-hint callback.
            textReviewVocabularyHandWritingView.apply {
                setOnClickClearHandWritingListener {
                    val tracker = analyticsCenter.tracker
                    val params = tracker.buildEventParams("page_name", it, "quiz_type", "vocabulary")
                    params.put("quiz_question_type", currentQuestion?.questionType)
                    params.put("question", currentQuestion?.text)
                    params.put("exam_id", examId)
                    tracker.track("click_erase_hand_writing", params)
                }

                setProficiencyResultListener { selectedOption, correct, isTextAnswer, answerText ->
                    findHost()?.hideKeyboard()
                    answerList.add(ReviewQuestionAnswerData(selectedOption!!, correct!!, isTextAnswer!!, answerText))
                }

                setOnIncorrectListener {
                    trackQuizAnswer(it, false)
                    moveQuestion(1)
                }
                setOnCorrectListener {
                    trackQuizAnswer(it, true)
                    moveQuestion(1)
                }
                setOnClickTooEasyListener {
                    trackTooEasy(it)
                    moveQuestion(1)
                }
                setOnClickCheckDefinitionListener {
                    trackDefinitionHint(it)
                }
            }
            // Both dialog outcomes leave the quiz the same way as confirming the exit.
            ixreLiaResultDialog.onContinueListener = {
                onExitExamListener?.invoke()
            }
            ixreLiaResultDialog.onFinishListener = {
                onExitExamListener?.invoke()
            }
        }
    }

    /**
     * Registers the close icon, progress bar and question frame as the content that
     * networkContentView switches with its progress and error states, and starts in the progress
     * state until onSwipe gets a result.
     */
    override fun onScroll() {
        viewBinding.networkContentView.apply {
            addContentView(viewBinding.tvIconClose)
            addContentView(viewBinding.llSegmentedProgressBar)
            addContentView(viewBinding.flReviewQuestion)
            showProgress()
        }

        // The exit panel's image is loaded once here, not each time the panel opens.
        imageLoader.loadInto(R.mipmap.image_exit_quiz, viewBinding.ivExitQuiz)
    }

    override fun onSwipe() {
        // Observation follows the lifecycle of the owner returned by findHost(), which must not be
        // null; loading and error states only switch networkContentView's display.
        viewModel.holderLiveData.observe(findHost()!!, Observer {
            when (it) {
                // finish load questions
                is Result.Success -> {
                    // A success replaces the whole exam: new id and questions, answers cleared,
                    // progress bar rebuilt, and the quiz restarted at the first question.
                    val reviewQuestionData = it.data
                    examId = reviewQuestionData.data.id
                    questionList = reviewQuestionData.data.questions as ArrayList<ReviewQuestionData.Data.ReviewQuestion>
                    // clear all answer for new exam
                    answerList.clear()

                    // The title is picked by enum position, not by name, so reordering
                    // TextIxreLiaActivity.ExamType changes which title each type shows.
                    when (questionType.ordinal) {
                        0 -> viewBinding.titleText.setTextFromResource(R.string.text_question_title_comprehensive)
                        1 -> viewBinding.titleText.setTextFromResource(R.string.text_question_title_fill)
                        else -> viewBinding.titleText.setTextFromResource(R.string.text_question_title_fillin_review)
                    }

                    val totalQuestions = reviewQuestionData.data.questions.size
                    // remove all status views
                    viewBinding.llSegmentedProgressBar.removeAllViews()
                    // One bar segment per question, each with width 0 and weight 1, so they share
                    // the row equally: 5 questions give 5 equal segments with 4 gaps of 6 dp,
                    // since the first segment has no start margin.
                    for (index in 0 until totalQuestions) {
                        // add status view
                        val linearLayoutParams = LinearLayout.LayoutParams(0, getApplication().dpToPxInt(2)).apply {
                            if (index != 0) {
                                marginStart = getApplication().dpToPxInt(6)
                            }

                            weight = 1f
                        }
                        viewBinding.llSegmentedProgressBar.addView(LinearLayout(context), linearLayoutParams)
                    }

                    // move to first question
                    questionIndex = 0
                    // With questionIndex 0, a step of 0 shows question 0 and colours the first
                    // segment; with an empty list moveQuestion returns early and no question is
                    // shown.
                    moveQuestion(0)

                    // show quiz content
                    viewBinding.networkContentView.showContent()
                }

                is Result.LoadingState -> viewBinding.networkContentView.showProgress()

                is Result.ErrorState -> viewBinding.networkContentView.showError(it.message)
            }
        })
    }

    override fun onEnd() {
        screenName = "page_quiz_vocabulary"
    }

    /**
     * The owner uses this to learn when the quiz should close; the exit button and both result
     * dialog outcomes call it.
     */
    fun setOnExitExamListener(listener: () -> Unit) {
        this.onExitExamListener = listener
    }

    /**
     * Moves by a relative step, 0 to redraw the current question and 1 to advance. With 10
     * questions, step 1 from index 9 gives target 10 and opens the results, while step 2 from 9
     * gives 11 and is ignored.
     */
    fun moveQuestion(questionStepBy: Int) {
        val targetQuestionIndex = questionIndex + questionStepBy
        // question already at the first or last one
        if (targetQuestionIndex < 0 || targetQuestionIndex > questionList.size) return
        // question list is not loaded yet
        if (questionList.isEmpty()) return

        // Reaching one past the end opens the result dialog without changing questionIndex, so
        // another step of 1 reaches the same target and shows the dialog again.
        if (targetQuestionIndex == questionList.size) {
            //  finish all answer
            ixreLiaResultDialog.run {
                mode = IxreLiaResultDialog.Mode.Text
                questionType = this@TextIxreLiaView.questionType
                unitId = this@TextIxreLiaView.unitId
                examId = this@TextIxreLiaView.examId
                answerList = this@TextIxreLiaView.answerList
                show()
            }
            return
        }

        // update question index
        questionIndex += questionStepBy
        currentQuestion = questionList[questionIndex]
        // Passed to the child views so they label their next button as the results button on the
        // last question.
        val isLastQuestion = targetQuestionIndex == questionList.size - 1

        // refresh flag view
        viewBinding.subtitleText.text = " ${questionIndex + 1}/${questionList.size}"
        // Segments up to and including the current one turn yellow: at questionIndex 2 the first
        // three are yellow and the rest grey.
        val currentQuestionIndex = questionIndex

        (0 until viewBinding.llSegmentedProgressBar.childCount).forEach { index ->
            (viewBinding.llSegmentedProgressBar.getChildAt(index) as LinearLayout)
                .background = ContextCompat.getDrawable(
                getApplication(),
                if (index <= currentQuestionIndex) {
                    R.drawable.bg_rectangle_yellow_single
                } else {
                    R.drawable.bg_rectangle_grey_single
                }
            )
        }

        // The four flags are computed independently, but the chain below binds only the first
        // match, in the order multiple choice, sound, card, handwriting, while the visibility
        // lines at the end follow each flag on its own.
        currentQuestion?.let { question ->
            isVocabularyHandWritingQuestion = question.vocabularyHandWriting != null
            isMultipleChoiceQuestion = question.isTextChoice || question.isExplanationChoice
            isSoundQuestion = question.soundChoice != null || question.soundDictation != null
            isVocabularyCardQuestion = question.vocabularyCard != null

            // 選擇題
            if (isMultipleChoiceQuestion) {
                viewBinding.textQuestionMultipleChoiceView.bindQuestion(question, isLastQuestion)
            } else if (isSoundQuestion) {
                // The sound view is reused across questions, so its state from the previous
                // question (check icons, selection, answer field, option backgrounds and the
                // hidden result areas) is reset here before the new question is bound.
                val soundView = viewBinding.textReviewSoundDictationView
                val soundBinding = soundView.viewBinding
                soundView.reviewQuestion = question
                soundView.soundChoice = question.soundChoice
                soundView.soundDictation = question.soundDictation
                soundBinding.tvNextQuestion.text = appContext().getString(if (isLastQuestion) R.string.exam_sound_see_result else R.string.exam_sound_next_question)
                soundView.viewModel.loadWord(question.text)
                soundView.isSoundChoice = question.soundChoice != null
                soundView.isSoundDictation = question.soundDictation != null
                soundBinding.tvIconCheck0.setVisible(false)
                soundBinding.tvIconCheck1.setVisible(false)
                soundBinding.tvIconCheck2.setVisible(false)
                soundView.selectedAnswer = null
                soundBinding.tvQuestionTitle.text = appContext().getString(if (soundView.isSoundChoice) R.string.exam_sound_choice_title else R.string.exam_sound_dictation_title)
                soundBinding.svOptions.setVisible(soundView.isSoundChoice)
                soundBinding.etAnswer.setVisible(soundView.isSoundDictation)
                soundBinding.tvIconCorrectCheck.setVisible(false)
                soundBinding.btnLookDefinition.makeInvisible()
                soundBinding.btnSendAnswer.setVisible(soundView.isSoundDictation)
                soundBinding.btnSendAnswer.setEnabledStyle(false)
                soundBinding.tvCorrectAnswer.makeInvisible()
                soundBinding.llExampleArea.makeInvisible()
                soundBinding.flNextQuestion.makeInvisible()
                soundBinding.tvSkipQuestion.setVisible(true)
                soundBinding.llBtnOption0.isEnabled = true
                soundBinding.llBtnOption0.background = ContextCompat.getDrawable(soundView.application, R.drawable.bg_sound_option)
                soundBinding.llBtnOption1.isEnabled = true
                soundBinding.llBtnOption1.background = ContextCompat.getDrawable(soundView.application, R.drawable.bg_sound_option)
                soundBinding.llBtnOption2.isEnabled = true
                soundBinding.llBtnOption2.background = ContextCompat.getDrawable(soundView.application, R.drawable.bg_sound_option)
                val soundChoice = soundView.soundChoice
                // A sound choice reads options 0, 1 and 2, so it needs at least three options.
                // Dictation instead clears and re-enables the answer field and opens the keyboard.
                if (soundChoice != null) {
                    soundView.populateExamples(soundBinding.llContainerOption0, soundChoice.options[0].texts)
                    soundView.populateExamples(soundBinding.llContainerOption1, soundChoice.options[1].texts)
                    soundView.populateExamples(soundBinding.llContainerOption2, soundChoice.options[2].texts)
                } else if (soundView.soundDictation != null) {
                    soundBinding.etAnswer.isEnabled = true
                    soundBinding.etAnswer.isClickable = true
                    soundBinding.etAnswer.setText(null)
                    soundBinding.etAnswer.setKeyboardVisible(true)
                    soundBinding.etAnswer.background = soundView.getAnswerBackground(null, false)
                } else {
                    soundView.clearQuestion()
                    soundView.reportError("text choice question is invalid.")
                }
            } else if (isVocabularyCardQuestion) {
                // The card view is also reused, so its answer state and example header are reset
                // before the new word is bound.
                val cardView = viewBinding.textReviewVocabularyCardView
                val cardBinding = cardView.viewBinding
                cardView.isAnswerShown = false
                cardBinding.tvExampleTitle.visibility = View.VISIBLE
                cardBinding.vExampleLine.visibility = View.VISIBLE
                cardView.question = question
                cardView.isLastQuestion = isLastQuestion
                cardBinding.tvWord.text = question.text
                cardBinding.tvNextQuestion.text = appContext().getString(if (isLastQuestion) R.string.exam_card_see_result else R.string.exam_card_next_question)
                cardBinding.playerUs.setSpeechText(question.text, Locale.US)
                cardBinding.playerUk.setSpeechText(question.text, Locale.UK)
                // A missing or empty pronunciation still shows the region label, so the text is
                // "US " rather than "US /x/".
                val pronunciationUs = question.vocabularyCard?.pronunciation?.pronunciationUs
                cardBinding.tvPronunciationUs.text = if (!pronunciationUs.isNullOrEmpty()) {
                    String.format("US /%s/", question.vocabularyCard!!.pronunciation!!.pronunciationUs)
                } else {
                    "US "
                }
                val pronunciationUk = question.vocabularyCard?.pronunciation?.pronunciationUk
                cardBinding.tvPronunciationUk.text = if (!pronunciationUk.isNullOrEmpty()) {
                    String.format("UK /%s/", question.vocabularyCard!!.pronunciation!!.pronunciationUk)
                } else {
                    "UK "
                }
                // US audio comes from getWordAudioUrl, while UK audio is built by formatting the
                // decrypted audioUrlTemplate with 1.0f and the URL-encoded word.
                cardBinding.playerUs.setMediaUrl(cardView.constant.getWordAudioUrl(question.text))
                val constant = cardView.constant
                cardBinding.playerUk.setMediaUrl(
                    String.format(constant.decrypt(constant.audioUrlTemplate), 1.0f, question.text.urlEncoded())
                )
                // stack the pronunciations vertically when they don't fit in one row
                cardBinding.llPronunciation.orientation = LinearLayout.HORIZONTAL
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the row's natural
                // width; on a 1080 px wide screen the row switches to vertical at 972 px.
                // Orientation is reset to horizontal first so a long previous word does not leave
                // it vertical.
                cardBinding.llPronunciation.measure(0, 0)
                if (cardBinding.llPronunciation.measuredWidth >= cardView.application.screenWidth() * 9 / 10) {
                    cardBinding.llPronunciation.orientation = LinearLayout.VERTICAL
                }
                // With no sentences, the example header and divider are hidden; the top of this
                // branch makes them visible again for the next question.
                if (question.vocabularyCard?.sentences.isNullOrEmpty()) {
                    cardBinding.tvExampleTitle.visibility = View.INVISIBLE
                    cardBinding.vExampleLine.visibility = View.INVISIBLE
                }
                // Only the first sentence is shown. A non-null but empty list still adds a row,
                // with no text and no audio URL.
                question.vocabularyCard?.sentences?.let { sentences ->
                    val word = question.text
                    cardBinding.llSentences.removeAllViews()
                    cardBinding.tvExampleTitle.text = appContext().getString(R.string.exam_card_examples_title)
                    cardBinding.llSentences.visibility = View.INVISIBLE
                    val sentence = sentences.firstOrNull()
                    // Inflated with the host as context and without a parent; addView at the end
                    // of this block attaches it.
                    val binding = ViewSentenceWithPlayerBinding.inflate(LayoutInflater.from(cardView.findHost()!!))
                    binding.sentenceText.text = sentence?.highlightText(word, -8504657)
                    val player = binding.player
                    player.setupIcon(20.0f, -8504657, 1627389952)
                    player.setMediaUrl(sentence?.let { cardView.constant.getSentenceAudioUrl(it, 1.0f) })
                    player.setOnPlayStateChangedListener { isPlaying ->
                        cardView.onSentencePlayStateChanged(binding, isPlaying)
                    }
                    // A tap anywhere on the row goes through the player's own click handling.
                    binding.constraintLayout3.throttleClicksDefault {
                        binding.player.performClick()
                    }
                    cardView.sentencePlayer = player
                    cardBinding.llSentences.addView(binding.root)
                }
            } else if (isVocabularyHandWritingQuestion) {
                // The handwriting view is reset and bound like the card view, but it has no
                // example sentences.
                val handWritingView = viewBinding.textReviewVocabularyHandWritingView
                val handWritingBinding = handWritingView.viewBinding
                handWritingView.isAnswerShown = false
                // clear the drawing of the previous question
                val canvas = handWritingBinding.doodleCanvas
                // Moves the previous question's strokes into clearedPaths, which is emptied first,
                // and leaves paths empty, so the canvas starts blank and clearedPaths holds only
                // the last drawing.
                val savedPaths = canvas.clearedPaths
                savedPaths.clear()
                val currentPaths = canvas.paths
                savedPaths.addAll(currentPaths)
                currentPaths.clear()
                canvas.invalidate()
                handWritingBinding.llHint.visibility = View.VISIBLE
                handWritingView.question = question
                handWritingView.isLastQuestion = isLastQuestion
                handWritingBinding.tvWord.text = question.text
                handWritingBinding.tvNextQuestion.text = appContext().getString(if (isLastQuestion) R.string.exam_card_see_result else R.string.exam_card_next_question)
                handWritingBinding.playerUs.setSpeechText(question.text, Locale.US)
                handWritingBinding.playerUk.setSpeechText(question.text, Locale.UK)
                val pronunciationUs = question.vocabularyHandWriting?.pronunciation?.pronunciationUs
                handWritingBinding.tvPronunciationUs.text = if (!pronunciationUs.isNullOrEmpty()) {
                    String.format("US /%s/", question.vocabularyHandWriting!!.pronunciation!!.pronunciationUs)
                } else {
                    "US "
                }
                val pronunciationUk = question.vocabularyHandWriting?.pronunciation?.pronunciationUk
                handWritingBinding.tvPronunciationUk.text = if (!pronunciationUk.isNullOrEmpty()) {
                    String.format("UK /%s/", question.vocabularyHandWriting!!.pronunciation!!.pronunciationUk)
                } else {
                    "UK "
                }
                handWritingBinding.playerUs.setMediaUrl(handWritingView.constant.getWordAudioUrl(question.text))
                val constant = handWritingView.constant
                handWritingBinding.playerUk.setMediaUrl(
                    String.format(constant.decrypt(constant.audioUrlTemplate), 1.0f, question.text.urlEncoded())
                )
                // stack the pronunciations vertically when they don't fit in one row
                handWritingBinding.llPronunciation.orientation = LinearLayout.HORIZONTAL
                // Same width check as the card branch: the pronunciations stack vertically when
                // the row reaches 90% of the screen width.
                handWritingBinding.llPronunciation.measure(0, 0)
                if (handWritingBinding.llPronunciation.measuredWidth >= handWritingView.application.screenWidth() * 9 / 10) {
                    handWritingBinding.llPronunciation.orientation = LinearLayout.VERTICAL
                }
            }

            // show question view
            viewBinding.textQuestionMultipleChoiceView.setVisible(isMultipleChoiceQuestion)
            viewBinding.textReviewSoundDictationView.setVisible(isSoundQuestion)
            viewBinding.textReviewVocabularyCardView.setVisible(isVocabularyCardQuestion)
            viewBinding.textReviewVocabularyHandWritingView.setVisible(isVocabularyHandWritingQuestion)
        }
    }

    /**
     * questionType is stored before the request so the title choice, the result dialog and the
     * retry button see it. The comprehensive type asks for an exam list by unit; every other type
     * asks for questions by unit and the type's value.
     */
    fun loadQuestions(type: TextIxreLiaActivity.ExamType) {
        questionType = type
        if (type == TextIxreLiaActivity.ExamType.ComprehensiveExam) {
            viewModel.getExamList(unitId)
        } else {
            viewModel.getQuestionList(unitId, type.value)
        }
    }

    companion object {
        /**
         * Toggles only the view of the first flag that is set, in the same order moveQuestion
         * binds them; before any question is loaded it changes nothing.
         */
        private fun TextIxreLiaView.setActiveQuestionView(isActive: Boolean) {
            if (isMultipleChoiceQuestion) {
                viewBinding.textQuestionMultipleChoiceView.setVisible(isActive)
            } else if (isSoundQuestion) {
                viewBinding.textReviewSoundDictationView.setVisible(isActive)
            } else if (isVocabularyCardQuestion) {
                viewBinding.textReviewVocabularyCardView.setVisible(isActive)
            } else if (isVocabularyHandWritingQuestion) {
                viewBinding.textReviewVocabularyHandWritingView.setVisible(isActive)
            }
        }

        private fun TextIxreLiaView.readQuizProgress() = quizProgress

        /**
         * Hint events carry only the base parameters (page, quiz type, question type, question
         * text and exam id), without progress.
         */
        private fun TextIxreLiaView.trackDefinitionHint(pageName: String) {
            val tracker = analyticsCenter.tracker
            val params = tracker.buildEventParams("page_name", pageName, "quiz_type", "vocabulary")
            params.put("quiz_question_type", currentQuestion?.questionType)
            params.put("question", currentQuestion?.text)
            params.put("exam_id", examId)
            tracker.track("click_definition_hint", params)
        }

        /**
         * Called before moveQuestion advances, so quiz_progress reflects the question the user
         * rated as too easy.
         */
        private fun TextIxreLiaView.trackTooEasy(pageName: String) {
            val tracker = analyticsCenter.tracker
            val params = tracker.buildEventParams("page_name", pageName, "quiz_type", "vocabulary")
            params.put("quiz_question_type", currentQuestion?.questionType)
            params.put("question", currentQuestion?.text)
            params.put("exam_id", examId)
            params.put("quiz_progress", quizProgress)
            tracker.track("click_quiz_answer_too_easy", params)
        }

        /**
         * Logged when the child view reports the result, before any advance, so the question and
         * progress are those of the answered question.
         */
        private fun TextIxreLiaView.trackQuizAnswer(pageName: String, isCorrect: Boolean) {
            val tracker = analyticsCenter.tracker
            val params = tracker.buildEventParams("page_name", pageName, "quiz_type", "vocabulary")
            params.put("quiz_question_type", currentQuestion?.questionType)
            params.put("question", currentQuestion?.text)
            params.put("exam_id", examId)
            params.put("quiz_progress", quizProgress)
            params.put("answer_correct", isCorrect)
            tracker.track("click_quiz_answer", params)
        }

        /**
         * Sends nothing when recordTime is null; a recordTime of 0f is still tracked, only without
         * remaining_time.
         */
        private fun TextIxreLiaView.trackNextQuestion(pageName: String, recordTime: Float?) {
            recordTime ?: return
            val tracker = analyticsCenter.tracker
            val params = tracker.buildEventParams("page_name", pageName, "quiz_type", "vocabulary")
            params.put("quiz_question_type", currentQuestion?.questionType)
            params.put("question", currentQuestion?.text)
            params.put("exam_id", examId)
            params.put("quiz_progress", quizProgress)
            if (recordTime != 0f) {
                params.put("remaining_time", recordTime)
            }
            tracker.track("trigger_next_question", params)
        }
    }
}
