/*
 * Shows a full-width, non-cancelable two-choice dialog with a corner radius of 16. firstTextView
 * runs the base class positive action and secondTextView dismisses the dialog. It sets no screen
 * name, leaves its view setup empty and logs nothing on show or dismiss.
 */
package app.courseend.ui

import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogAlertCourseSwitchLearningModeBinding
import ui.base.BaseFragment

class SwitchLearningModeDialog : BaseFragment<DialogAlertCourseSwitchLearningModeBinding>() {

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override val isFullScreen: Boolean
        get() = false
    override val cornerRadius: Float
        get() = 16f

    override fun setScreenName() {
    }

    override fun onInit() {
        isCancelable = false
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        binding.firstTextView.throttleClicksDefault {
            onPositiveClicked()
        }
        binding.secondTextView.throttleClicksDefault {
            dismissDialog()
        }
    }

    override fun setupObservers() {

    }

    override fun onShow() {
    }

    override fun onDismiss() {
    }
}
