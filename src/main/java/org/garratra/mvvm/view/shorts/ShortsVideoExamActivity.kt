/*
 * Runs a multiple-choice quiz for one short. The short's data arrives as JSON in the intent, and
 * one progress segment is built per question. The quiz then steps through the questions with
 * moveToQuestion, which keeps currentIndex, currentQuestion and the segment colours in step. Each
 * selected answer restarts a result request on the view model's repository pager and logs an
 * analytics event. Every exit through back, the close icon or the view's back-to-video callback
 * goes through finishExam.
 */
package org.garratra.mvvm.view.shorts

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.caption.report.ReportDialog
import app.base.BaseBottomSheetDialog
import app.shorts.ShortsMoreDialog
import app.shorts.SetQuestionResultLambda
import app.shorts3.ShortsFeedViewModel
import base.BaseBindingActivity
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.finishWithSlideLeft
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault
import org.json.JSONObject
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityShortsVideoExamBinding

class ShortsVideoExamActivity : BaseBindingActivity<ActivityShortsVideoExamBinding>() {

    companion object {
        /**
         * Serves both as the starting question index and as the answer index reported for a
         * correct answer.
         */
        private const val DEFAULT_POSITION = 0
    }

    lateinit var viewModel: ShortsFeedViewModel
    private lateinit var shortsMoreDialog: ShortsMoreDialog
    private lateinit var reportDialog: ReportDialog

    private var shortData: ShortsVideoListData.Data? = null
    private var currentIndex = DEFAULT_POSITION
    private var currentQuestion: ShortsVideoListData.Data.Question? = null
    /**
     * Stays empty until setupProgressBar copies in a non-empty question list from shortData.
     */
    private var questionList: ArrayList<ShortsVideoListData.Data.Question> = ArrayList()

    override fun onBackPressed() {
        finishExam()
    }

    override fun setScreenName() {
        screenName = "page_shorts_multiple_choice_exam"
    }

    override fun readIntentData() {
        // setupProgressBar later dereferences shortData and its questionList with !!, so both must
        // be non-null by then.
        shortData = DeviceInfo.fromJson(ShortsVideoListData.Data::class.java, intent.getStringExtra("intent_short_video_question"))
    }

    override fun initialize() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShortsFeedViewModel::class.java)
        // screenName!! requires setScreenName to have set the name before initialize runs.
        shortsMoreDialog = ShortsMoreDialog().apply { BaseBottomSheetDialog.setupHost(this, supportFragmentManager, screenName!!) }
        reportDialog = ReportDialog().apply { showFragment(supportFragmentManager, screenName!!) }
        viewBinding.multipleChoiceView.setOnClickBackToVideoListener {
            finishExam()
        }
    }

    override fun setupProgressBar() {
        val questionSize = shortData!!.questionList!!.size
        viewBinding.linearLayout.removeAllViews()
        // For 3 questions this adds three zero-width, 2dp-tall children of equal weight, with a
        // 6dp start margin on the second and third, so they share the width.
        for (index in 0 until questionSize) {
            val layoutParams =
                LinearLayout.LayoutParams(0, ContextUtils.dpToPxInt(coreApplication, 2))
            if (index != 0) {
                layoutParams.marginStart = ContextUtils.dpToPxInt(coreApplication, 6)
            }
            layoutParams.weight = 1F
            val progressBar = LinearLayout(this@ShortsVideoExamActivity)
            viewBinding.linearLayout.addView(progressBar, layoutParams)
        }

        // Only a non-empty list starts the quiz at index 0. Otherwise the segments stay uncoloured
        // and no question is bound.
        shortData?.questionList?.let {
            if (it.isNotEmpty()) {
                questionList = it
                currentIndex = DEFAULT_POSITION
                moveToQuestion(DEFAULT_POSITION)
            }
        }
    }

    override fun bindClickListeners() {
        viewBinding.iconTextView.throttleClicksDefault {
            finishExam()
        }

        viewBinding.otherIconTextView.throttleClicksDefault {
            shortsMoreDialog.showFragment()
        }

        viewBinding.multipleChoiceView.setOnShowNextQuestionListener {
            // Steps one question forward. Past the last question, moveToQuestion finishes the
            // activity.
            moveToQuestion(1)
        }

        viewBinding.multipleChoiceView.setOnSelectOptionListener { questionId, isCorrect, optionIndex ->
            val answerIndex = if (isCorrect) DEFAULT_POSITION else optionIndex
            viewModel.repository.questionResultPager.apply {
                // Any earlier request on the pager is cancelled before this answer's request
                // starts.
                cancel()
                startRequest(
                    true,
                    SetQuestionResultLambda(this, questionId, isCorrect, answerIndex),
                )
            }

            shortData?.let {
                val properties = JSONObject().apply {
                    put("page_name", screenName)
                    put("shorts_id", it.shortId)
                    // The title is HTML-encoded. When the title or level is null, org.json's put
                    // with a null value drops that key.
                    put("shorts_title", it.title?.let { title -> TextUtils.htmlEncode(title) })
                    put("answer_correct", isCorrect)
                    put("shorts_quiz_id", questionId)
                    // The zero-based position of the question being answered.
                    put("shorts_quiz_position", currentIndex)
                    put("shorts_level", it.CEFRLevel?.value)
                }
                analyticsTracker.eventSender.logAmplitudeEvent("click_shorts_quiz_answer", properties)
            }
        }

        viewBinding.multipleChoiceView.setOnCorrectListener {}

        viewBinding.multipleChoiceView.setOnIncorrectListener {}

        shortsMoreDialog.onReportClick = {
            reportDialog.reportType = ReportDialog.ReportType.Shorts
            reportDialog.show()
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        setLightStatusAndNavBar()
    }

    /**
     * Moves by a relative amount. With 3 questions and currentIndex 1, an amount of 1 gives
     * newIndex 2: it is in range, it is the last question, and segments 0 to 2 are drawn enabled.
     * From index 2 the result is 3, which is out of range, so the activity finishes without
     * opening the main screen.
     */
    private fun moveToQuestion(amount: Int) {
        val newIndex = currentIndex + amount
        if (newIndex in 0 until questionList.size && questionList.isNotEmpty()) {
            currentIndex += amount
            currentQuestion = questionList[currentIndex]
            val isLastQuestion = newIndex == questionList.size - 1
            val index = currentIndex
            // Segments at or before the current index use the enabled drawable and later ones the
            // disabled drawable. The cast holds because setupProgressBar adds only LinearLayout
            // children.
            for (i in 0 until viewBinding.linearLayout.childCount) {
                val linerLayout = viewBinding.linearLayout.getChildAt(i) as LinearLayout
                linerLayout.background =
                    ContextCompat.getDrawable(coreApplication, if (i <= index) R.drawable.rectangle_shorts_exam_enabled_ramdom_radius_4 else R.drawable.rectangle_shorts_exam_disabled_radius_4)
            }
            currentQuestion?.let {
                viewBinding.multipleChoiceView.bindQuestion(it, isLastQuestion)
            }
        } else {
            finishWithSlideLeft()
        }
    }

    /**
     * When this activity is the task root, the main screen is opened first so that finishing does
     * not leave the task empty.
     */
    private fun finishExam() {
        if (isTaskRoot) {
            navigator.openMain(this@ShortsVideoExamActivity)
        }
        finishWithSlideLeft()
    }
}
