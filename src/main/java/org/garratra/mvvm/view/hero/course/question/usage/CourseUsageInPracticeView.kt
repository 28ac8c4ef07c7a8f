/*
 * Runs a three-blank fill-in exercise: each sentence has a blank, three buttons show the answers
 * in shuffled order, and a result list marks each blank after submitting. bindQuestion resets
 * state, shuffles which answer each button shows through randomOptionOrder, and draws every
 * sentence with renderWords. Tapping a button calls selectOption to fill the first empty blank,
 * and tapping a filled blank calls showOptionInLayout to empty it. selectedOptions maps each blank
 * to a button, with -1 meaning empty, and submit sends nothing while any -1 remains. The
 * thirdSource observer marks each blank right or wrong through the same mapping, and setupCourse
 * must run before onPlayerReady.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import video.view.BaseVideoView
import com.google.android.flexbox.FlexboxLayout
import section.CourseSectionId
import section.SectionMode
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseUsageInPracticeAnswerBinding
import org.garratra.midalia.databinding.ViewCourseUsageInPracticeBinding
import org.garratra.midalia.databinding.ViewCourseUsagePracticeUnderlineBinding
import app.util.ErrorCallback
import app.ui2.ContextUtils.getAppContext as appContext
import org.garratra.util.colorText
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.fromHtml
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import hero.viewmodel.ExerciseViewModel
import app.course.api.CourseSendAnswerRequest
import app.ui2.styleButton
import java.util.Collections

class CourseUsageInPracticeView : BaseVideoView<ViewCourseUsageInPracticeBinding> {
    /**
     * Sets the screen name and starts in Usage mode; setupCourse later switches sectionMode to
     * Review when the course is a review.
     */
    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.Usage
    }

    /**
     * 記錄使用者選過的answer，
     * key是空格的位置，value是answer的位置，-1代表該空格還沒填
     */
    val selectedOptions = SparseIntArray()

    /**
     * 把要填空格的答案隨機排在三個選項裡面
     * key是選項的位置，value是answer的位置
     */
    val randomOptionOrder = SparseIntArray()

    /**
     * Rebuilds randomOptionOrder as a random permutation of 0..2. The list position becomes the
     * button index and the shuffled value becomes the answer row that button shows. For example, a
     * shuffle of [2, 0, 1] makes button 0 show row 2's answer, button 1 show row 0's and button 2
     * show row 1's.
     */
    private fun getAnswerRandomSparseIntArray() {
        // Clearing drops the previous question's mapping before all three keys are written again
        // below.
        randomOptionOrder.clear()
        //0 1 2 這三個數字代表三個option的位置
        val numList = ArrayList<Int>().apply {
            add(0)
            add(1)
            add(2)
        }
        // Collections.shuffle uses a default random source, so the order can differ each time a
        // question is bound.
        Collections.shuffle(numList)
        numList.forEachIndexed { index, i -> randomOptionOrder.put(index, i) }
    }

    companion object {

        /**
         * Fills the first empty blank with the tapped button's text and hides that button so it
         * cannot be picked twice. Both getEmptyIndex calls run before the put, so they resolve to
         * the same blank, and the put then makes the next tap target the following blank.
         */
        fun selectOption(target: CourseUsageInPracticeView, selectValue: Int) {
            //使用者點選的那顆option
            val option = target.getOptionView(selectValue).text.toString()
            //將要點選option隱藏
            target.getOptionView(selectValue).makeInvisible()
            //把使用者點選的answer印到已經填空的畫面
            val constraintLayout = target.getQuestionFlexboxLayoutByAnswered()
            target.renderWords(
                constraintLayout,
                target.usageInPractice!!.optionUsageInPractice[target.getEmptyIndex()].question,
                option,
                true
            )
            //拿來記錄使用者選的順序
            target.selectedOptions.put(target.getEmptyIndex(), selectValue)
            // A remaining -1 means some blank is still empty, so the option area stays visible and
            // submit keeps styleButton(false); once all three blanks are filled the option area
            // hides and submit gets styleButton(true).
            if (target.selectedOptions.indexOfValue(-1) >= 0) {
                target.viewBinding.constraintLayout1.setVisible(true)
                target.viewBinding.buttonFirst.styleButton(false)
            } else {
                target.viewBinding.constraintLayout1.setVisible(false)
                target.viewBinding.buttonFirst.styleButton(true)
            }
        }

        /**
         * Empties a tapped blank. It redraws the sentence with the underline in place of the
         * chosen words, shows again the button recorded for that blank, and then marks the blank
         * -1. If the blank was already empty its value is -1, no branch of the when matches, and
         * no button changes.
         */
        fun showOptionInLayout(target: CourseUsageInPracticeView, layout: FlexboxLayout, index: Int) {
            // A rendering exception is reported together with the skeleton id instead of being
            // thrown, and the reset below still runs.
            try {
                target.renderWords(layout, target.usageInPractice!!.optionUsageInPractice[index].question, target.usageInPractice!!.optionUsageInPractice[index].answer, false)
            } catch (e: Exception) {
                ErrorCallback.getInstance().report(RuntimeException(
                    "clickSelectedOption error\t\n" +
                        "skeletonId:${target.usageInPractice!!.skeletonId}\t\n" +
                        "exception:${e.message}"
                ))
            }
            // The recorded button has to be read before the blank is set to -1, otherwise the
            // button to show again would be lost.
            when (target.selectedOptions.get(index)) {
                0 -> {
                    target.viewBinding.textView1.setVisible(true)
                }
                1 -> {
                    target.viewBinding.textView2.setVisible(true)
                }
                2 -> {
                    target.viewBinding.textView3.setVisible(true)
                }
            }

            //把該空格清空
            target.selectedOptions.put(index, -1)
            // At least this blank is now empty, so the option area is shown and submit goes back
            // to styleButton(false) without checking the other blanks.
            target.viewBinding.constraintLayout1.setVisible(true)
            target.viewBinding.buttonFirst.styleButton(false)
        }
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in initViewModel; as a lateinit it must be set before any listener or observer
     * reads it.
     */
    lateinit var viewModel: ExerciseViewModel

    /**
     * Set by bindQuestion; the handlers below dereference it with !!, so they assume a question
     * has been bound.
     */
    var usageInPractice: QuestionData.Data.UsageInPractice? = null
    /**
     * Latest successful send result, stored by the thirdSource observer.
     */
    var answerResultData: CourseSendAnswerResultData.Data? = null

    /**
     * 回傳第一個還沒填答案的空格位置，三個都填了就回傳0
     */
    private fun getEmptyIndex(): Int {
        // Scans the blanks in order 0, 1, 2, so the lowest empty blank is always filled first,
        // whichever one was cleared last. For example, {0: 1, 1: -1, 2: -1} returns 1.
        val emptyIndex = when {
            selectedOptions.get(0) == -1 -> 0
            selectedOptions.get(1) == -1 -> 1
            selectedOptions.get(2) == -1 -> 2
            else -> DEFAULT_INDEX
        }
        return emptyIndex
    }

    /**
     * Picks the layout of the blank that getEmptyIndex points to, so it must be called before that
     * blank is recorded in selectedOptions.
     */
    private fun getQuestionFlexboxLayoutByAnswered(): FlexboxLayout {
        return when (getEmptyIndex()) {
            0 ->{
                viewBinding.flexboxLayout1
            }
            1 -> {
                viewBinding.flexboxLayout2
            }
            2 -> {
                viewBinding.flexboxLayout3
            }
            else -> {
                viewBinding.flexboxLayout1
            }
        }
    }

    /**
     * Inflates a new underline each time, because a view can have only one parent and each blank
     * layout needs its own.
     */
    private fun getViewUnderline(): View {
        return ViewCourseUsagePracticeUnderlineBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * The ViewModel is scoped to the owner that findHost returns, so this view gets the same
     * ExerciseViewModel instance as any other user of that owner.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ExerciseViewModel::class.java]
    }

    /**
     * Each blank layout clears its own blank index. Each option button selects its own button
     * index, and that button index is the value stored in selectedOptions.
     */
    override fun setupListeners() {
        viewBinding.flexboxLayout1.throttleClicks(action = {
            showOptionInLayout(
                this,
                viewBinding.flexboxLayout1,
                0
            )
        })
        viewBinding.flexboxLayout2.throttleClicks(action = {
            showOptionInLayout(
                this,
                viewBinding.flexboxLayout2,
                1
            )
        })
        viewBinding.flexboxLayout3.throttleClicks(action = {
            showOptionInLayout(
                this,
                viewBinding.flexboxLayout3,
                2
            )
        })
        viewBinding.textView1.throttleClicks(action = { selectOption(this, 0) })
        viewBinding.textView2.throttleClicks(action = { selectOption(this, 1) })
        viewBinding.textView3.throttleClicks(action = { selectOption(this, 2) })
        // Submit is ignored while any blank is still -1.
        viewBinding.buttonFirst.throttleClicks(2000, action = sendAnswer@{
            if (selectedOptions.indexOfValue(-1) >= 0) return@sendAnswer

            CourseSendAnswerRequest.sendAnswer(viewModel.exerciseStateHolder.thirdSession.value,
                isReview,
                courseId,
                usageInPractice!!.skeletonId,
                learningTimerCenter.learningTime,
                answers = ArrayList<Any>().apply {
                    // SparseIntArray iterates keys in ascending order, so the answers follow blank
                    // order 0, 1, 2, each converted from a button index to an answer row. With
                    // order [2, 0, 1] and blanks holding buttons {0: 1, 1: 2, 2: 0}, the list is
                    // [0, 1, 2].
                    selectedOptions.forEach { _, value -> add(randomOptionOrder.get(value)) }
                }
            )
        })
        // Resets the learning timer before invoking the next-question listener.
        viewBinding.buttonSecond.throttleClicks(2000, action = {
            resetLearningTimer()
            onRequireNextListener?.invoke()
        })
        // Resets the learning timer before invoking the course-end listener.
        viewBinding.buttonThird.throttleClicks(2000, action = {
            resetLearningTimer()
            onRequireCourseEndListener?.invoke()
        })
    }

    /**
     * Handles the send-answer states from thirdSource. Loading shows the dialog, success builds
     * the result list and swaps the panels, and an error dismisses the dialog and shows the
     * message in a snackbar.
     */
    override fun setupObservers() {
        viewModel.thirdSource.observe(findHost()!!) { result ->
            when (result) {
                is Result.LoadingState<*> -> loadingDialog?.show()

                is Result.Success<*> -> {
                    val answerResultData = (result.data as CourseSendAnswerResultData).data
                    this.answerResultData = answerResultData
                    loadingDialog?.dismiss()

                    // The reported correctness comes from the review part or the usage part of the
                    // result, chosen by isReview, and that part is dereferenced with !!.
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        if (isReview)
                            answerResultData.reviewUsageInPractice!!.isCorrect
                        else
                            answerResultData.usageInPractice!!.isCorrect
                    )
                    // Reset only after the analytics call has read the elapsed learning time.
                    learningTimerCenter.learningTime = 0

                    // Only a positive exp in the matching part triggers the reward listener; a
                    // null part or an exp of 0 skips it.
                    if (isReview) {
                        if (
                            answerResultData.reviewUsageInPractice != null && answerResultData.reviewUsageInPractice.exp > 0) {
                            onRequireAnswerCorrectListener?.invoke(answerResultData.reviewUsageInPractice.exp, null)
                        }
                        } else {
                        if (
                            answerResultData.usageInPractice != null && answerResultData.usageInPractice.exp > 0) {
                            onRequireAnswerCorrectListener?.invoke(answerResultData.usageInPractice.exp, null)
                        }
                    }

                    // Builds one result row per blank, in ascending blank order.
                    for (index in 0 until selectedOptions.size()) {
                        val key = selectedOptions.keyAt(index)
                        val value = selectedOptions.valueAt(index)
                        viewBinding.linearLayout.addView(
                            ViewCourseUsageInPracticeAnswerBinding.inflate(LayoutInflater.from(context)).apply {
                                textLabel3.text = usageInPractice!!.optionUsageInPractice[key].translatedText
                                // Maps the chosen button back to its answer row; the blank is
                                // correct when that row equals the blank's own row. With order [2,
                                // 0, 1], blank 0 holding button 1 gives row 0 and is correct,
                                // while holding button 0 gives row 2 and is wrong.
                                val newValue = randomOptionOrder.get(value)
                                if (key == newValue) {
                                    // 答對：題目接上答案，最後一個字元換成答對圖示
                                    val question = usageInPractice!!.optionUsageInPractice[key].question
                                    // The two trailing spaces leave a last character for the image
                                    // span to replace while still keeping a space before the
                                    // marker.
                                    val text = question + " " + usageInPractice!!.optionUsageInPractice[newValue].answer + "  "
                                    val builder = SpannableStringBuilder(text)
                                    val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_answer_marker)!!
                                    // Scales the marker to 40% of its intrinsic size; the span
                                    // places it on the text baseline.
                                    drawable.setBounds(
                                        0,
                                        0,
                                        (drawable.intrinsicWidth * 0.4).toInt(),
                                        (drawable.intrinsicHeight * 0.4).toInt()
                                    )
                                    builder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    textLabel1.text = builder
                                } else {
                                    // 答錯：選的答案加刪除線，下面再顯示正確答案
                                    val question = usageInPractice!!.optionUsageInPractice[key].question
                                    // The wrong answer is taken from the chosen row and struck
                                    // through after the sentence.
                                    val wrongAnswer = " " + usageInPractice!!.optionUsageInPractice[newValue].answer
                                    val questionText = SpannableString(question)
                                    questionText.setSpan(ForegroundColorSpan(-872415232), 0, question.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    val wrongAnswerText = SpannableString(wrongAnswer)
                                    wrongAnswerText.setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.answer_wrong_text)),
                                        0,
                                        wrongAnswer.length,
                                        33
                                    )
                                    wrongAnswerText.setSpan(StrikethroughSpan(), 0, wrongAnswer.length, 0)
                                    textLabel1.text = TextUtils.concat(questionText, wrongAnswerText)
                                    // textLabel2 shows the blank's own answer in the
                                    // correct-answer color after the label string and the
                                    // question, and it is visible only for wrong blanks.
                                    val answer = usageInPractice!!.optionUsageInPractice[key].answer
                                    val coloredAnswer = colorText(ContextCompat.getColor(context, R.color.answer_correct_text), answer)
                                    textLabel2.text = fromHtml(appContext().getString(R.string.course_usage_answer_label) + question + " " + coloredAnswer)
                                    textLabel2.setVisible(true)
                                }
                                // The divider shows on every row except the last.
                                view1.setVisible(index + 1 < selectedOptions.size())
                            }.root
                        )
                    }

                    // Switches to the result panel and hides submit; the third button appears when
                    // isReviewComplete is true, otherwise the next-question button does.
                    viewBinding.constraintLayout2.setVisible(true)
                    viewBinding.constraintLayout3.setVisible(false)
                    viewBinding.buttonFirst.setVisible(false)
                    if (isReviewComplete()) {
                        viewBinding.buttonThird.setVisible(true)
                    } else {
                        viewBinding.buttonSecond.setVisible(true)
                    }
                }

                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    toastCenter.showSnackbar(
                        viewBinding.rootView,
                        result.message
                    )
                }

                else -> {}
            }
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun setupViews() {}

    /**
     * Starts the learning timer only while this view is visible. courseSectionId is set by
     * setupCourse and dereferenced with !!, so setupCourse must run first.
     */
    override fun onPlayerReady() {
        if (visibility == View.VISIBLE) learningTimerCenter.start(courseSectionId!!.id)
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The alive timer runs from resume to pause and is stopped again on destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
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

    /**
     * Maps a button index to its TextView; any index outside 0..2 falls back to textView1.
     */
    fun getOptionView(index: Int): TextView {
        return when (index) {
            0 -> viewBinding.textView1
            1 -> viewBinding.textView2
            2 -> viewBinding.textView3
            else -> viewBinding.textView1
        }
    }

    /**
     * Binds a new question. It stores the question and its position, fires the pause, tip and
     * video listeners, and resets every blank to -1 and the panels to the answering state before
     * anything is drawn.
     */
    fun bindQuestion(usageInPractice: QuestionData.Data.UsageInPractice, currentQuestionPosition: Int, totalQuestionSize: Int) {
        this.usageInPractice = usageInPractice
        skeletonId = usageInPractice.skeletonId
        this.totalQuestionSize = totalQuestionSize
        this.currentQuestionPosition = currentQuestionPosition
        enableAliveTimer = true
        onRequirePauseListener?.invoke()
        onRequireShowTipViewListener?.invoke(
            appContext().getString(R.string.course_usage_in_practice)
        )
        onRequireShowYoutubeViewListener?.invoke(false, false)
        notifyQuestionInfo()

        selectedOptions.clear()
        selectedOptions.apply {
            put(0, -1)
            put(1, -1)
            put(2, -1)
        }

        if (this.usageInPractice != null) {
            viewBinding.buttonFirst.setVisible(true)
            viewBinding.buttonSecond.setVisible(false)
            viewBinding.buttonThird.setVisible(false)
            viewBinding.constraintLayout3.setVisible(true)
            viewBinding.constraintLayout2.setVisible(false)

            viewBinding.textView1.setVisible(true)
            viewBinding.textView2.setVisible(true)
            viewBinding.textView3.setVisible(true)
            viewBinding.constraintLayout1.setVisible(true)

            viewBinding.linearLayout.removeAllViews()
            viewBinding.buttonFirst.styleButton(false)
            // The shuffle must come before the loop, because the loop reads randomOptionOrder to
            // label the buttons.
            getAnswerRandomSparseIntArray()
            // Each row is drawn unanswered in its blank layout, and the button at the same index
            // gets the answer of the row the shuffle assigned to it.
            this.usageInPractice!!.optionUsageInPractice.forEachIndexed { index, optionUsageInPractice ->
                val flexboxLayout = when (index) {
                    0 -> {
                        viewBinding.flexboxLayout1
                    }
                    1 -> {
                        viewBinding.flexboxLayout2
                    }
                    2 -> {
                        viewBinding.flexboxLayout3
                    }
                    else -> {
                        viewBinding.flexboxLayout1
                    }
                }
                renderWords(
                    flexboxLayout,
                    optionUsageInPractice.question,
                    optionUsageInPractice.answer,
                    false
                )
                val newIndex = randomOptionOrder.get(index)
                val answer = this.usageInPractice!!.optionUsageInPractice[newIndex].answer
                when (index) {
                    0 -> {
                        viewBinding.textView1.text = answer
                    }
                    1 -> {
                        viewBinding.textView2.text = answer
                    }
                    2 -> {
                        viewBinding.textView3.text = answer
                    }
                }
            }
        }
        // Started once binding is done; the lifecycle observer also starts it on resume.
        startAliveTimer()
    }

    /**
     * Rebuilds the layout from scratch: a small colored bar with an 8dp right margin, then each
     * space-separated word of the question as a 16sp TextView followed by a 6dp spacer.
     * Consecutive spaces produce empty words, and each empty word still gets a TextView and a
     * spacer.
     */
    fun renderWords(layout: FlexboxLayout, question: String, answer: String, isAnsweredResult: Boolean) {
        layout.removeAllViews()
        layout.addView(View(context).apply {
            setBackgroundColor(-8504657)
        }, FlexboxLayout.LayoutParams(
            application.dpToPxInt(3),
            application.dpToPxInt(14)
        ).apply {
            setMargins(0, 0, application.dpToPxInt(8), 0)
        })
        question.split(" ").forEach {
            layout.addView(TextView(context).apply {
                setTextColor(-872415232)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                setText(it)
            }, FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            layout.addView(
                View(context),
                FlexboxLayout.LayoutParams(
                    application.dpToPxInt(6),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // An unanswered blank ends with an underline placeholder. An answered blank instead ends
        // with each answer word as its own padded TextView with a background.
        if (!isAnsweredResult) {
            layout.addView(getViewUnderline())
        } else {
            answer.split(" ").forEach {
                layout.addView(TextView(context).apply {
                    setTextColor(-872415232)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    setBackgroundColor(-657931)
                    setText(it)
                    setPadding(
                        application.dpToPxInt(3),
                        application.dpToPxInt(6),
                        application.dpToPxInt(3),
                        application.dpToPxInt(6)
                    )
                }, FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    /**
     * Reports the end of this question with the current learning time and does not reset that
     * time.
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
     * The review flag picks both the section id used by the learning timer and the section mode
     * whose key goes to analytics.
     */
    fun setupCourse(courseId: Int, oldCourse: Boolean, review: Boolean) {
        this.isReview = review
        this.oldCourse = oldCourse
        this.courseId = courseId

        courseSectionId = if (review) CourseSectionId.ReviewUsageInPractice else CourseSectionId.UsageInPractice
        sectionMode = if (review) SectionMode.Review else SectionMode.Usage
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
