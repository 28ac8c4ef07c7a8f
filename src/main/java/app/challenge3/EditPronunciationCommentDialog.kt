/*
 * An action dialog for a comment that offers edit, delete and cancel. Edit logs an event and ends
 * with dismissPositive. Delete logs an event and ends with dismissNegative. A show event is logged
 * once the dialog is shown. position (alias selectedId) is -1 until the caller sets it, and
 * outside taps do not close the dialog.
 */
package app.challenge3

import analytics2.EventLogger
import ui.base.BaseFragment
import app.base.BaseDialog.DialogSize
import app.ui2.hideKeyboard
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogEditPronunciationChallengeCommentBinding

class EditPronunciationCommentDialog : BaseFragment<DialogEditPronunciationChallengeCommentBinding>() {
    var position = -1
    var selectedId by ::position
    var onDismiss by ::onDismissCallback

    override val cornerRadius: Float
        get() = 16f

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initScreenName() {
        screenName = "dialog_comment_edit"
    }

    override fun onShow() {
        setupData(true)
    }

    override fun onResumeView() {}

    override fun bindListeners() {
        binding.tvEditComment.throttleClicksDefault {
            EventLogger.log(trackingContext(), pageName, screenName, "edit", null)
            dismissPositive()
        }
        binding.tvDeleteComment.throttleClicksDefault {
            EventLogger.log(trackingContext(), pageName, screenName, "delete", null)
            dismissNegative()
        }
        // Unlike edit and delete here, cancel hides the keyboard and then calls onDismissCallback
        // (also reachable as onDismiss) right after dismissDialog.
        binding.tvCancel.throttleClicksDefault {
            EventLogger.log(trackingContext(), pageName, screenName, "cancel", null)
            hideKeyboard()
            dismissDialog()
            onDismissCallback?.invoke()
        }
    }

    override fun onHide() {}

    override fun onDismiss() {}

    override fun onShown() {
        EventLogger.log(trackingContext(), pageName, screenName, "show", null)
    }
}
