/*
 * Full-screen info dialog that explains a speaking score, with text chosen by whether
 * articulationResult is Correct. The host assigns articulationResult before binding. bindData
 * closes the dialog at once when it is null, and otherwise fills five text views and the button
 * from localized resources.
 */
package app.courseend.ui

import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingArticulationPracticeView
import org.garratra.midalia.databinding.DialogSpeakingScoreHighlightInfoBinding
import ui.base.BaseFragment

class SpeakingScoreDialog : BaseFragment<DialogSpeakingScoreHighlightInfoBinding>() {
    var articulationResult: CourseSpeakingArticulationPracticeView.Result? = null

    override fun initViews() {
        binding.button.throttleClicksDefault { dismiss() }
    }

    override fun initScreenName() {
    }

    override fun updateLayoutParams() {
    }

    override fun bindData() {
        if (articulationResult == null) {
            dismissDialog()
            return
        }

        // Any non-null result other than Correct gets the wrong-answer texts.
        if (articulationResult == CourseSpeakingArticulationPracticeView.Result.Correct) {
            binding.textView4.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_correct_title)
            binding.textView1.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_correct_line1)
            binding.textView2.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_correct_line2)
            binding.textView5.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_correct_description)
            // getText keeps any styling spans stored in the string resource, while getString above
            // returns plain text, so the third line and the button keep their resource markup.
            binding.textView3.text = ContextUtils.getLocalizedResources().getText(R.string.speaking_score_correct_line3)
        } else {
            binding.textView4.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_wrong_title)
            binding.textView1.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_wrong_line1)
            binding.textView2.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_wrong_line2)
            binding.textView5.text = ContextUtils.getLocalizedResources().getString(R.string.speaking_score_wrong_description)
            binding.textView3.text = ContextUtils.getLocalizedResources().getText(R.string.speaking_score_wrong_line3)
        }

        binding.button.text = ContextUtils.getLocalizedResources().getText(R.string.speaking_score_ok)
    }

    override fun onClose() {
    }

    override fun onDismiss() {
    }

    override fun initObservers() {
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    /**
     * Touches outside the dialog are ignored, so the button is the on-screen way to close it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }
}
