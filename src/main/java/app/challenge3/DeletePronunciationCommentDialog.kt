/*
 * A confirmation dialog for deleting a comment. It logs show, confirm and cancel events, then ends
 * through dismissPositive or dismissNegative, leaving the caller to act on the result. Tapping
 * outside does not close it. position, also reachable as selectedId, holds the caller's item and
 * is -1 when unset.
 */
package app.challenge3

import analytics2.EventLogger
import ui.base.BaseFragment
import app.base.BaseDialog.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogDeletePronunciationChallengeCommentBinding

class DeletePronunciationCommentDialog : BaseFragment<DialogDeletePronunciationChallengeCommentBinding>() {
    var position = -1
    var selectedId by ::position

    override val cornerRadius: Float
        get() = 16f

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initScreenName() {
        // Every event this dialog logs carries this label.
        screenName = "dialog_comment_delete"
    }

    override fun onShow() {}

    override fun onShown() {
        EventLogger.log(trackingContext(), pageName, screenName, "show", null)
    }

    override fun onResumeView() {}

    override fun bindListeners() {
        binding.tvActionPositive.throttleClicksDefault {
            EventLogger.log(trackingContext(), pageName, screenName, "confirm", null)
            dismissPositive()
        }
        binding.tvActionNegative.throttleClicksDefault {
            EventLogger.log(trackingContext(), pageName, screenName, "cancel", null)
            dismissNegative()
        }
    }

    override fun onHide() {}

    override fun onDismiss() {}
}
