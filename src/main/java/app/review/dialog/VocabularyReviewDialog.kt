package app.review.dialog

import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import ui.base.BaseFragment

/**
 * Shown instead of the vocabulary quiz when it cannot start: the book is empty (save some first),
 * or, when locked, today's free quizzes are used up (the positive action offers the plans).
 */
open class VocabularyReviewDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var locked: Boolean = false

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun bindViews() {
        val resources = ContextUtils.getLocalizedResources()
        binding.tvTitle.text = resources.getString(if (locked) R.string.practice_done_today else R.string.review_empty)
        binding.textView3.text = resources.getString(if (locked) R.string.user_plan_upgrade else R.string.review_guide_text)
        binding.tvActionPositive.text = resources.getString(if (locked) R.string.lesson_popup_subscribe else R.string.lesson_popup_got_it)
        binding.tvActionNegative.text = resources.getString(R.string.review_guide_negative)
    }

    override fun setListeners() {
        binding.tvActionPositive.throttleClicksDefault {
            eventLogger.log(logCategory, screenName, "click_confirm")
            if (locked) baseActivity?.let { navigator.openSinglePlanPayment(it) }
            dismissPositive()
        }
        binding.tvActionNegative.throttleClicksDefault {
            eventLogger.log(logCategory, screenName, "click_cancel")
            dismissNegative()
        }
    }

    override fun setScreenName() {
        screenName = "dialog_vocabulary_review_reminder"
    }
}
