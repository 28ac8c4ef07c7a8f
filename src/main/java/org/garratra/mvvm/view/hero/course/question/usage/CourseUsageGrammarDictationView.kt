/*
 * A custom view shows one grammar dictation question: the sentence's words go into a flexbox, each
 * blank word becomes a length-capped input, and the answer is graded after the server replies.
 * bindData builds the word views, drives the video player through the host's listener callbacks
 * and focuses the first input. onLongClick wires the buttons: submitting gathers the blank inputs'
 * text and sends it with CourseSendAnswerRequest, and the result arrives through the observer that
 * onSwipe registers on viewModel.secondSource. That observer locks every input, colours it by a
 * case-insensitive match against its hint, reports analytics and exp, and swaps the buttons.
 * configure and onClick must run first, because the other methods read courseSectionId and the
 * lateinit viewModel.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import android.content.Context
import android.os.Handler
import android.text.InputFilter
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.flexbox.FlexboxLayout
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import app.course.api.CourseSendAnswerRequest
import hero.viewmodel.ExerciseViewModel
import org.garratra.util.ViewUtils
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.makeInvisible
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import section.CourseSectionId
import section.SectionMode
import app.dictation.DoneActionListener
import app.dictation.FocusNextOnFullWatcher
import app.dictation.GrammarDictationTextWatcher
import app.dictation.NextFocusListener
import app.result.Result
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData.Data.GrammarDictation
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseUsageDictationTextInputBinding
import org.garratra.midalia.databinding.ViewCourseUsageDictationTextNormalBinding
import org.garratra.midalia.databinding.ViewCourseUsageGrammarDictationBinding
import video.view.BaseVideoView

class CourseUsageGrammarDictationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseVideoView<ViewCourseUsageGrammarDictationBinding>(context, attrs) {
    lateinit var viewModel: ExerciseViewModel
    /**
     * Set by bindData; null until then, and hasBlankWord returns false while it is null.
     */
    private var grammarDictation: GrammarDictation? = null
    /**
     * Holds the payload of the last successful answer response, which is read when choosing the
     * correctness value for analytics.
     */
    private var sendAnswerResult: CourseSendAnswerResultData.Data? = null
    /**
     * First input of the current question, used to show the keyboard after a build and to hide it
     * before the next rebuild.
     */
    private var firstInput: EditText? = null
    private var blankViews: ArrayList<View>? = null // Blank EditText view
    /**
     * Posts the delayed play request in bindData.
     */
    private val handler = Handler()
    val wordViews = ArrayList<View>() // All word views, normal and blank text
    /**
     * Keys are positions in wordViews whose answer matched its hint, with each value equal to its
     * key; bindData clears it for every question.
     */
    private val correctIndices = SparseIntArray()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Learning time counts only when this view is visible; courseSectionId is read with !!, so
     * configure must already have run.
     */
    override fun onPlayerReady() {
        if (visibility == VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    /**
     * The alive timer runs only while the host is resumed: it starts on resume and stops on pause
     * and on destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {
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
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onEnd() {
        // Resets sectionMode to Usage even if configure had set Review.
        screenName = "page_course"
        sectionMode = SectionMode.Usage
    }

    override fun onClick() {
        // The view model is scoped to the host, so it is shared with the host's other views; this
        // must run before the submit button or onSwipe use viewModel.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExerciseViewModel::class.java]
    }

    override fun onLongClick() {
        // Submit button: a 2000 ms throttle drops repeated taps within that window.
        viewBinding.thirdButton.throttleClicks(2000L) {
            val answers = ArrayList<Any>()
            for (word in blankViews!!) {
                val editText = word.findViewById<EditText>(R.id.editText)
                // The first empty blank stops the whole submission with a snackbar and sends no
                // request.
                if (editText.text.isNullOrEmpty()) {
                    toastCenter.showSnackbar(viewBinding.rootView, this.findHost()?.getString(R.string.empty_answer_hint)!!)
                    return@throttleClicks
                } else {
                    answers.add(editText.text.toString())
                }
            }

            // When the question has no blank words, a single space is sent, so the answers list is
            // never empty.
            if (blankViews!!.isEmpty()) answers.add(" ")

            this.findHost()?.let {
                ActivityUtils.hideKeyboard(it)
            }
            onRequirePauseListener?.invoke()

            // Only sends the request; the reply arrives through the observer that onSwipe
            // registers on viewModel.secondSource.
            CourseSendAnswerRequest.sendAnswer(viewModel.exerciseStateHolder.secondSession.value,
                isReview,
                courseId,
                grammarDictation!!.skeletonId,
                learningTimerCenter.learningTime,
                answers = answers
            )
        }

        viewBinding.firstButton.throttleClicks(2000L) {
            // Both follow-up buttons reset the learning timer and pause playback before asking the
            // host to move on: this one goes to the next question, and the second button ends the
            // course.
            resetLearningTimer()
            onRequirePauseListener?.invoke()
            onRequireNextListener?.invoke()
        }

        viewBinding.secondButton.throttleClicks(2000L) {
            resetLearningTimer()
            onRequirePauseListener?.invoke()
            onRequireCourseEndListener?.invoke()
        }
    }

    override fun onSwipe() {
        // Must be registered once before a submission, or the reply is never shown; it stays bound
        // to the host's lifecycle.
        viewModel.secondSource.observe(this.findHost()!!, {
            when (it) {
                is Result.LoadingState<*> -> {
                    this.loadingDialog?.show()
                }

                is Result.Success<*> -> {
                    val response = (it as Result.Success<*>).data as CourseSendAnswerResultData
                    sendAnswerResult = response.data
                    this.loadingDialog?.dismiss()

                    // The correctness value is chosen in order: in review,
                    // reviewForReviewGrammarDictation first, then reviewGrammarDictation,
                    // otherwise grammarDictation, with a null result counted as false. For
                    // example, in review with reviewForReview null and review isCorrect true, true
                    // is sent.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        (if (isReview && sendAnswerResult?.reviewForReviewGrammarDictation != null) {
                            sendAnswerResult?.reviewForReviewGrammarDictation?.isCorrect
                        } else if (isReview && sendAnswerResult?.reviewGrammarDictation != null) {
                            sendAnswerResult?.reviewGrammarDictation?.isCorrect
                        } else {
                            sendAnswerResult?.grammarDictation?.isCorrect
                        })?:false
                    )

                    // Analytics have already read the time, so it is zeroed for the next question.
                    learningTimerCenter.learningTime = 0

                    if (isReview) {
                        if (response.data?.reviewForReviewGrammarDictation != null) {
                            // Elvis binds tighter than >, so a null exp counts as 0 and no reward
                            // is announced; the exp block is chosen with the same review
                            // precedence as the correctness value above.
                            if (response.data?.reviewForReviewGrammarDictation?.exp ?: 0 > 0) {
                                onRequireAnswerCorrectListener?.invoke(
                                    response.data?.reviewForReviewGrammarDictation!!.exp!!,
                                    null
                                )
                            }
                        } else if (response.data?.reviewGrammarDictation != null) {
                            if (response.data?.reviewGrammarDictation?.exp ?: 0 > 0) {
                                onRequireAnswerCorrectListener?.invoke(
                                    response.data?.reviewGrammarDictation!!.exp!!,
                                    null
                                )
                            }
                        }
                    } else {
                        if (response.data?.grammarDictation != null) {
                            if (response.data?.grammarDictation?.exp ?: 0 > 0) {
                                onRequireAnswerCorrectListener?.invoke(response.data?.grammarDictation!!.exp!!, null)
                            }
                        }
                    }

                    var correctWord = true
                    // The index i is the position in wordViews, so correctIndices keys line up
                    // with wordViews and the words list; normal text views have no editText and
                    // are skipped.
                    for ((i, viewWord) in wordViews.withIndex()) {
                        if (viewWord.findViewById<EditText?>(R.id.editText) == null) continue
                        val editText = viewWord.findViewById<EditText>(R.id.editText)
                        val correctWoldHelper =
                            viewWord.findViewById<TextView>(R.id.tvHint).text.toString().trim()
                        // Each input is locked, so the graded answer cannot be edited.
                        editText.isClickable = false
                        editText.isFocusable = false
                        editText.isEnabled = false
                        // Compares the trimmed hint with the entered text, ignoring case; e.g.
                        // "Cat" matches a hint of "cat ".
                        val isSame = correctWoldHelper.equals(editText.text.toString(), true)
                        if (isSame) correctIndices.put(i, i)

                        editText.setTextColor(ContextCompat.getColor(context, if (isSame) R.color.game_green else R.color.primary_red))
                        // The hint appears only under wrong answers, showing the expected word.
                        viewWord.findViewById<View>(R.id.tvHint).setVisible(!isSame)
                        // Stays true only if every input matched; with no inputs at all it stays
                        // true.
                        correctWord = correctWord && isSame
                    }

                    // The icon goes only on the last blank view, and only when every answer
                    // matched and at least one word is blank.
                    if (correctWord && hasBlankWord()) {
                        val blankWordsPosition =
                            wordViews.filter { it.findViewById<EditText?>(R.id.editText) != null }
                        val lastBlankWord = blankWordsPosition.elementAt(blankWordsPosition.size - 1)
                        lastBlankWord.findViewById<View>(R.id.ivMandarin).setVisible(true)
                    }

                    viewBinding.thirdButton.setVisible(false)
                    // The submit button is replaced by the course-end button when the review is
                    // complete, otherwise by the next button.
                    if(isReviewComplete()) {
                        viewBinding.secondButton.setVisible(true)
                    } else {
                        viewBinding.firstButton.setVisible(true)
                    }

                    if (viewBinding.thirdTextView.text.isNotEmpty()) {
                        viewBinding.thirdTextView.setVisible(true)
                    } else {
                        // makeInvisible is used instead of hiding so an empty translation line
                        // still takes its space.
                        viewBinding.thirdTextView.makeInvisible()
                    }
                }

                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    toastCenter.showSnackbar(viewBinding.rootView, it.message)
                }
            }
        })
    }

    override fun onScroll() {
    }

    /**
     * Returns true as soon as any word is blank; an empty word list or a null grammarDictation
     * gives false.
     */
    private fun hasBlankWord(): Boolean {
        grammarDictation ?: return false
        var result = false
        for (word in grammarDictation!!.words) {
            result = word.isBlank
            if (result) break
        }
        return result
    }

    /**
     * courseSectionId prefers reviewForReview over review, while sectionMode becomes Review
     * whenever isReview is true, even for a reviewForReview question.
     */
    fun configure(isOld: Boolean, id: Int, isReview: Boolean, isReviewForReview: Boolean) {
        this.isReview = isReview
        this.oldCourse = isOld
        this.courseId = id

        this.courseSectionId = when {
            isReviewForReview -> CourseSectionId.ReviewForReviewGrammarDictation
            isReview -> CourseSectionId.ReviewGrammarDictation
            else -> CourseSectionId.GrammarDictation
        }

        this.sectionMode = if (isReview) {
            SectionMode.Review
        } else {
            SectionMode.Usage
        }
    }

    /**
     * Reports the question's end with the time collected so far; the timer is not reset here.
     */
    fun sendAnalytics() {
        analyticsCenter.endCourseQuestion(
            skeletonId,
            totalQuestionSize,
            currentQuestionPosition,
            learningTimerCenter.learningTime,
            sectionMode!!.key
        )
    }

    /**
     * Builds the whole question: it sets the tracking fields, drives the player, then rebuilds the
     * word views and keyboard chain, replacing any earlier question's views.
     */
    fun bindData(data: GrammarDictation, position: Int, totalSize: Int) {
        grammarDictation = data
        skeletonId = data.skeletonId
        totalQuestionSize = totalSize
        currentQuestionPosition = position
        enableAliveTimer = true

        onRequireShowYoutubeViewListener?.invoke(true, true)
        onRequireResetYoutubeIdListener?.invoke(grammarDictation!!.videoInfo.youtubeId)
        // Restricts playback to the caption, from startAt to startAt + duration.
        onRequireRangeListener?.invoke(
            SectionMode.Usage,
            grammarDictation!!.caption.startAt,
            grammarDictation!!.caption.startAt + grammarDictation!!.caption.duration
        )
        // startAt is multiplied by 1000 and truncated; e.g. 12.5 gives 12500.
        onRequireSeekToListener?.invoke((grammarDictation!!.caption.startAt * 1000).toInt())
        onRequireShowTipViewListener?.invoke("")

        // Playback is requested 2000 ms later, not at once.
        handler.postDelayed({ onRequirePlayListener?.invoke()}, 2000)

        notifyQuestionInfo()

        // Cleared before the words are built, so indexOfKey below finds no key and every blank
        // word gets an input.
        correctIndices.clear()
        grammarDictation?.let { grammarDiction ->
            wordViews.clear()
            blankViews = ArrayList()
            viewBinding.thirdButton.setVisible(true)
            viewBinding.firstButton.setVisible(false)
            viewBinding.secondButton.setVisible(false)
            viewBinding.thirdTextView.makeInvisible()
            // Passes true only when no word is blank.
            ViewUtils.styleButton(viewBinding.thirdButton, !hasBlankWord())
            // Hides the keyboard of the previous question's first input before its views are
            // removed.
            firstInput?.let {
                it.setKeyboardVisible(false)
            }
            viewBinding.flexboxLayout.removeAllViews()

            for ((j, word) in grammarDictation!!.words.withIndex()) {
                val normalWord: View = if (word.isBlank && correctIndices.indexOfKey(j) < 0) {
                    // Set word to EditText View
                    val dictationTextBinding =
                        ViewCourseUsageDictationTextInputBinding.inflate(
                            LayoutInflater.from(context)
                        )
                    var emptyWord = ""

                    // The inclusive range runs length + 1 times, so "cat" gives "mmmm".
                    for (i in 0..word.text.length) {
                        emptyWord += "m"
                    }

                    dictationTextBinding.firstTextView.text = emptyWord
                    dictationTextBinding.secondTextView.text = word.text

                    val iconConfirmId =
                        dictationTextBinding.javaClass.simpleName + "-tvIconConfirm-" + j
                    // Tags combine the binding class's simple name, a label and the word index,
                    // e.g. "...-etInput-3", so each input and icon tag is unique within the
                    // question.
                    dictationTextBinding.iconImageView.tag = iconConfirmId

                    val etInputId =
                        dictationTextBinding.javaClass.simpleName + "-etInput-" + j
                    val editText = dictationTextBinding.inputEditText
                    editText.tag = etInputId
                    // Input cannot exceed the expected word's length; e.g. a four-letter answer
                    // accepts at most four characters.
                    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(word.text.length))
                    editText.addTextChangedListener(GrammarDictationTextWatcher(this))
                    dictationTextBinding.root
                } else {
                    val dictationTextBinding =
                        ViewCourseUsageDictationTextNormalBinding.inflate(
                            LayoutInflater.from(context)
                        )
                    // Sentence Build
                    dictationTextBinding.textView.text = word.text
                    dictationTextBinding.root

                }

                // A blank word is added here whichever layout was inflated for it, so the submit
                // check covers every blank.
                if (word.isBlank) blankViews!!.add(normalWord) //若為空字,必加入blankViews,會查驗是否為空格

                val flexBoxParams =
                    FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                // Adds 8 dp below each word so wrapped lines are spaced apart.
                flexBoxParams.setMargins(0, 0, 0, ContextUtils.dpToPxInt(application, 8))

                viewBinding.flexboxLayout.addView(
                    normalWord,
                    flexBoxParams
                )
                wordViews.add(normalWord)
            }

            // word views that hold an input
            val fillEditText = ArrayList<View>()
            // Only views that contain an editText are kept, in sentence order, so the keyboard
            // chain follows reading order.
            var childViews: List<View> = wordViews
            for (j in childViews) {
                if (j.findViewById<EditText?>(R.id.editText) == null) continue
                fillEditText.add(j)
            }

            // set keyboard action
            for (i in fillEditText.indices) {
                val wordView = fillEditText[i]
                val viewWord = wordView.findViewById<EditText>(R.id.editText)
                if (i == 0) firstInput = viewWord
                // The last input gets the Done action; every earlier one gets Next plus a watcher,
                // given its hint, that moves focus onward.
                if (i == fillEditText.size - 1) {
                    viewWord.imeOptions = EditorInfo.IME_ACTION_DONE
                    viewWord.setOnEditorActionListener(
                        DoneActionListener(
                            this,
                            viewWord, 0
                        )
                    )
                } else {
                    viewWord.imeOptions = EditorInfo.IME_ACTION_NEXT
                    viewWord.setOnEditorActionListener(
                        NextFocusListener(
                            fillEditText,
                            i, 0
                        )
                    )

                    val correctWoldHelper =
                        wordView.findViewById<TextView>(R.id.tvHint).text.toString().trim()

                    viewWord.observeText(
                        null,
                        FocusNextOnFullWatcher(
                            viewWord,
                            correctWoldHelper,
                            fillEditText,
                            i, 0
                        )
                    )
                }
            }
            viewBinding.thirdTextView.text = grammarDictation!!.caption.translatedText
            // Posted so the scroll runs after the new children are laid out and can reach the
            // bottom.
            viewBinding.scrollView.post { viewBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        // Shows the keyboard for the first input of the question just built.
        firstInput?.let {
            it.setKeyboardVisible(true)
        }

        startAliveTimer()
    }

}
