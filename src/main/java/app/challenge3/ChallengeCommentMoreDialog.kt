/*
 * A dialog offering two actions on one selected item. Report and block each pass selectedPosition
 * to their listener and then dismiss, while the icon text only dismisses. The delegated aliases
 * read and write the same fields, and refreshSelection and showMenu both just call showFragment.
 * Callers set the position and listeners before showing the dialog.
 */
package app.challenge3

import ui.base.BaseDialogFragment
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogChallengeCommentMoreBinding

class ChallengeCommentMoreDialog : BaseDialogFragment<DialogChallengeCommentMoreBinding>() {
    /**
     * -1 means no item was set, and that value is passed to the listeners unchanged.
     */
    var selectedPosition = -1
    var onReportListener: ((position: Int) -> Unit)? = null
    var onBlockListener: ((position: Int) -> Unit)? = null

    // The same under the names the challenge screens use: the comment picked, its menu shown.
    var selectedId by ::selectedPosition
    var onReportClick by ::onReportListener
    var onBlockClick by ::onBlockListener

    fun refreshSelection() = showFragment()

    fun showMenu() = showFragment()

    override fun initScreenName() {
        dialogTag = "dialog_short_more"
    }

    override fun onShow() {}

    override fun onShown() {}

    override fun bindListeners() {
        viewBinding.iconText.throttleClicksDefault { dismissIfShowing() }
        viewBinding.firstLayout.throttleClicksDefault {
            onReportListener?.invoke(selectedPosition)
            dismissIfShowing()
        }
        viewBinding.secondLayout.throttleClicksDefault {
            onBlockListener?.invoke(selectedPosition)
            dismissIfShowing()
        }
    }

    override fun onResumeView() {}

    override fun onHide() {}

    override fun onDismiss() {}
}
