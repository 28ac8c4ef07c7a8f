/*
 * Presents a vocabulary spelling question, submits the words typed into its blank fields and
 * grades each blank locally once the reply arrives. The submit button collects text from the edit
 * fields inside wordViews and passes it to CourseSendAnswerRequest. The reply comes back through
 * viewModel.secondSource, which setupObservers watches: it disables the inputs, colours each
 * blank, records correct indices in correctPositions and swaps the submit button for the next
 * button. spelling and wordViews must be filled before submitting, and the learning time sent with
 * the answer is reported to analytics and then cleared when the result arrives.
 */
package org.garratra.mvvm.view.hero.course.question.vocabulary

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView
import app.ui2.findHost
import app.ui2.hideKeyboard
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseVocabularySpellBinding
import section.SectionMode
import app.result.Result
import hero.viewmodel.ScoreViewModel
import app.course.api.CourseSendAnswerRequest

class CourseVocabularySpellView(context: Context, attrs: AttributeSet) :
    BaseVideoView<ViewCourseVocabularySpellBinding>(context, attrs) {

    lateinit var viewModel: ScoreViewModel

    var spelling: QuestionData.Data.Vocabulary.Spelling? = null
    var resultData: CourseSendAnswerResultData.Data? = null
    /**
     * Views holding the edit fields read on submit; their iteration order sets the order of the
     * submitted answers.
     */
    var wordViews: ArrayList<View>? = null
    var editText: EditText? = null
    private val handler = Handler()
    /**
     * Views graded when the result arrives; only those containing R.id.editText are checked, but
     * every entry still advances the index used in correctPositions.
     */
    var blankViews = ArrayList<View>()
    /**
     * Maps each correctly answered blankViews index to itself, for example key 2 to value 2 when
     * the third blank is right.
     */
    val correctPositions = SparseIntArray()

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPreCreate() {
        screenName = "page_course"
        sectionMode = SectionMode.Vocabulary
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Stops the alive timer on pause and destroy and restarts it on resume, so it runs only while
     * the host is in the foreground.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            stopAliveTimer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            startAliveTimer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            stopAliveTimer()
        }
    }

    override fun onPlayerReady() {
        if (visibility == VISIBLE) {
            // The learning timer starts only when this view is visible; courseSectionId must
            // already be set or the !! throws.
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    override fun setupViews() {

    }

    override fun initViewModel() {
        // The host returned by findHost must be non-null here, and the same host is used as the
        // observer owner in setupObservers.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ScoreViewModel::class.java]
    }

    override fun setupListeners() {
        viewBinding.button1.throttleClicks(2000L) {
            val answers = ArrayList<Any>()
            // Answers follow the order of wordViews; the first empty field shows a snackbar and
            // abandons the whole submit, so a partial answer list is never sent.
            wordViews?.forEach {
                val editText = it.findViewById<View>(R.id.editText) as EditText
                if (!editText.text.isNullOrEmpty()) {
                    answers.add(editText.text.toString())
                } else {
                    toastCenter.showSnackbar(viewBinding.rootView, findHost()!!.getString(R.string.text_you_need_to_fill_in_all_of_the_blanks))
                    return@throttleClicks
                }
            }
            // With no word views, a single space is sent so the answer list is not empty.
            if (wordViews!!.isEmpty()) {
                answers.add(" ")
            }
            findHost()?.hideKeyboard()
            onRequirePauseListener?.invoke()
            val isReview = isReview
            val courseId = courseId
            // spelling must be set before submitting, because its skeletonId identifies the
            // question in the request.
            val spellingId = spelling!!.skeletonId
            val learningTime = learningTimerCenter.learningTime
            CourseSendAnswerRequest.sendAnswer(viewModel.scoreRepository.reviewStore.value, isReview, courseId, spellingId, learningTime, answers = answers)
        }

        viewBinding.button2.throttleClicks(2000L) {
            // The timer is reset before the listeners move on, so the next question starts
            // counting from zero.
            resetLearningTimer()
            onRequireNextListener?.invoke()
            onRequirePauseListener?.invoke()
        }

        viewBinding.iconTextView.throttleClicks {
            // Does nothing when spelling or its keyword id is null; otherwise it toggles the saved
            // state of that keyword.
            spelling?.keyword?.id?.let { translateId ->
                viewModel.isTextSaved(translateId)
                viewModel.toggleText(translateId)
            }
        }
    }

    override fun setupObservers() {
        viewModel.secondSource.observe(findHost()!!) { result ->
            when (result) {
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }
                is Result.Success<*> -> {
                    val data = (result.value as CourseSendAnswerResultData).data
                    resultData = data
                    loadingDialog?.dismiss()
                    analyticsCenter.clickCourseQuestion(
                        skeletonId = skeletonId,
                        questionType = sectionMode!!.key,
                        questionTotal = totalQuestionSize,
                        questionCurrent = currentQuestionPosition,
                        learnedTime = learningTimerCenter.learningTime,
                        correct = resultData!!.spelling!!.isCorrect
                    )
                    // Cleared only after analytics has read learningTime above; swapping the two
                    // steps would report zero.
                    learningTimerCenter.learningTime = 0

                    // The correct-answer listener fires only when the answer earned experience
                    // points.
                    if (data.spelling!!.exp > 0) {
                        onRequireAnswerCorrectListener?.invoke(data.spelling!!.exp, null)
                    }

                    viewBinding.linearLayout1.setVisible(true)
                    var isAllCorrect = true
                    for ((index, blank) in blankViews.withIndex()) {
                        if (blank.findViewById<View>(R.id.editText) != null) {
                            val editText = blank.findViewById<EditText>(R.id.editText)
                            val answer = blank.findViewById<TextView>(R.id.textView_answer).text.toString().trim()
                            editText.isClickable = false
                            editText.isFocusable = false
                            editText.isEnabled = false
                            // The expected text is trimmed but the typed text is not, with case
                            // ignored: expected "Apple " matches "apple" but not "apple ".
                            val isCorrect = answer.equals(editText.text.toString(), ignoreCase = true)
                            if (isCorrect) {
                                correctPositions.put(index, index)
                            } else {
                                isAllCorrect = false
                            }
                            // Correct blanks turn green and hide their expected answer, while
                            // wrong ones keep the expected answer visible beneath them.
                            val textColorId = if (isCorrect) R.color.Green400 else R.color.White100
                            editText.setTextColor(ContextCompat.getColor(context, textColorId))
                            blank.findViewById<View>(R.id.textView_answer).setVisible(!isCorrect)
                        }
                    }
                    // When every graded blank is right, the icon is shown on the last blank that
                    // contains an edit field, for example the third of three such blanks.
                    if (isAllCorrect && hasBlankWord()) {
                        val blankViews = ArrayList<View>()
                        this.blankViews.forEach {
                            if (it.findViewById<View>(R.id.editText) != null)
                                blankViews.add(it)
                        }
                        blankViews[blankViews.size - 1].findViewById<View>(R.id.imageView_icon).setVisible(true)
                    }

                    // The second layout appears only when at least one blank was wrong.
                    viewBinding.linearLayout2.setVisible(!isAllCorrect)
                    viewBinding.button1.setVisible(false)
                    viewBinding.linearLayout1.setVisible(true)
                    viewBinding.button2.setVisible(true)
                    // textView1 is shown only when it already holds text.
                    viewBinding.textView1.text.let {
                        viewBinding.textView1.setVisible(it.isNotEmpty())
                    }
                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    toastCenter.showSnackbar(viewBinding.rootView, result.message)
                }
            }
        }
    }

    /**
     * Returns true as soon as any word in spelling.words has isBlank set, and false when spelling
     * is null or no word is blank.
     */
    fun hasBlankWord(): Boolean {
        spelling?.let {
            for (word in it.words) {
                if (word.isBlank) return true
            }
        } ?: return false

        return false
    }
}
