/*
 * Presents a dialog sized to match its parent, with 16F corners and dragging turned off. Its
 * single text button triggers the base class's positive action, and every other lifecycle hook is
 * left empty, so the caller supplies all behaviour through the positive callback.
 */
package ui.aitutor.dialog

import app.base.DialogSize
import ui.base.BaseFragment
import app.ui2.throttleClicks
import org.garratra.midalia.databinding.DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding

class AiTutorCourseCompleteDialog : BaseFragment<DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding>() {

    override fun setupViews() {
        // Only one action is wired here, so no negative callback is ever fired from this dialog's
        // own views.
        binding.textView.throttleClicks { performPositiveAction() }
    }

    override fun onDialogShown() {
    }

    override fun onBackPressed() {
        setDismissible(false)
    }

    override fun onDismiss() {
    }

    override fun initObservers() {
    }

    override fun adjustHeight() {
    }

    override fun initData() {
    }

    override val cornerRadius: Float get() = 16F
    override val isDraggable: Boolean get() = false

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }
}
