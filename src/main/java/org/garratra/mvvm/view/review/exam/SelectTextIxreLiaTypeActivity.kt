/*
 * A screen for choosing one of five exam modes for a review book. readIntentExtras stores the book
 * id and the remaining count. Each mode button opens the exam through the navigator, reports the
 * choice, then finishes with a slide-left animation. Back and the close icon both go through
 * closeActivity. The analytics status depends on remainCount, so that extra has to be read before
 * any button is tapped.
 */
package org.garratra.mvvm.view.review.exam

import base.BaseBindingActivity
import app.ui2.ActivityUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.ActivitySelectTextIxreLiaTypeBinding

class SelectTextIxreLiaTypeActivity : BaseBindingActivity<ActivitySelectTextIxreLiaTypeBinding>() {

    /**
     * Sends back presses through closeActivity, so back and the close icon behave the same way.
     */
    override fun onBackPressed() {
        closeActivity()
    }

    override fun setupObservers() {}

    override fun bindClickListeners() {

        viewBinding.tvIconClose.throttleClicksDefault {

            closeActivity()
        }

        viewBinding.btnReadEngSelectChinese.throttleClicksDefault {

            // Each exam button does three steps in the same order: open its mode, report that same
            // mode, then close this picker. The exam stays in the task, so no main screen is needed.
            navigator.openTextIxreLia(
                this,
                reviewBookId,
                TextIxreLiaActivity.ExamType.SelectionReadingEnglishSelectingChinese)
            trackExamSelection(this, TextIxreLiaActivity.ExamType.SelectionReadingEnglishSelectingChinese)
            ActivityUtils.finishWithSlideLeft(this)
        }

        viewBinding.btnReadChineseSelectEng.throttleClicksDefault {
            navigator.openTextIxreLia(
                this,
                reviewBookId,
                TextIxreLiaActivity.ExamType.SelectionReadingChineseSelectingEnglish)
            trackExamSelection(this, TextIxreLiaActivity.ExamType.SelectionReadingChineseSelectingEnglish)
            ActivityUtils.finishWithSlideLeft(this)
        }

        viewBinding.btnListenEngAndSelect.throttleClicksDefault {

            navigator.openTextIxreLia(
                this,
                reviewBookId,
                TextIxreLiaActivity.ExamType.SelectionListeningWordSelectingWord)
            trackExamSelection(this, TextIxreLiaActivity.ExamType.SelectionListeningWordSelectingWord)
            ActivityUtils.finishWithSlideLeft(this)
        }

        viewBinding.btnListenEngAndSpell.throttleClicksDefault {

            navigator.openTextIxreLia(
                this,
                reviewBookId,
                TextIxreLiaActivity.ExamType.DictationListeningWordTypingWord
            )
            trackExamSelection(this, TextIxreLiaActivity.ExamType.DictationListeningWordTypingWord)
            ActivityUtils.finishWithSlideLeft(this)
        }

        viewBinding.btnComprehensiveExam.throttleClicksDefault {

            navigator.openTextIxreLia(
                this,
                reviewBookId,
                TextIxreLiaActivity.ExamType.ComprehensiveExam
            )
            trackExamSelection(this, TextIxreLiaActivity.ExamType.ComprehensiveExam)
            ActivityUtils.finishWithSlideLeft(this)
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()

        ActivityUtils.setLightStatusAndNavBar(this)
    }

    /**
     * Falls back to DEFAULT_ID (0) when the extra is missing. The value is passed unchanged to
     * every openTextIxreLia call.
     */
    private var reviewBookId = DEFAULT_ID
    private var remainCount: Int? = null

    override fun readIntentExtras() {

        reviewBookId = intent.getIntExtra("intent_review_book_id", DEFAULT_ID)
        // A missing extra gives null, and the nullable cast keeps it as null. trackExamSelection
        // treats null as "not zero", which yields "free" for an unpaid user.
        remainCount = intent.getSerializableExtra("intent_review_remain_count") as Int?
    }

    override fun setupData () {}

    override fun initPageName() {

        pageName = "page_quiz_question_type"
    }

    override fun onPostInit() {}

    fun closeActivity() {

        // When nothing sits below this screen in the task, the main screen is opened first so that
        // finishing does not leave the task empty.
        if (isTaskRoot) {

            navigator.openMain(this)
        }

        ActivityUtils.finishWithSlideLeft(this)
    }

    companion object {

        const val DEFAULT_ID = 0

        // Reports the chosen quiz type together with the user's plan status
        fun trackExamSelection(activity: SelectTextIxreLiaTypeActivity, mode: TextIxreLiaActivity.ExamType) {
            // True only when the extra was explicitly 0; a null or positive count gives false.
            val noRemain = activity.remainCount == 0
            // Paid status is checked first. A paid user with remainCount 0 reports "paid", an
            // unpaid user with 0 reports "lock", and an unpaid user with 3 or null reports "free".
            val paidStatus = when {
                activity.userInfo.isPaid() -> "paid"
                noRemain -> "lock"
                else -> "free"
            }
            // The category argument is always "vocabulary", and the mode is reported by its value
            // field.
            activity.eventTracker.clickStartQuiz(
                activity.pageName,
                paidStatus,
                "vocabulary",
                mode.value
            )
        }
    }
}
