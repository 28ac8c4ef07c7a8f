package block

import app.base.BaseDialog
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity

/**
 * Runs when the block alert of the replies screen shows (case 4, the only one): its positive
 * action keeps the comment picked in the more menu with the blocked ids, and the list hides them.
 */
class BlockShowCallback(private val case: Int, private val activity: PronunciationChallengeCommentActivity) : () -> Unit {
    override fun invoke() {
        val dialog = activity.supportFragmentManager.findFragmentByTag(activity.mScreenName) as? BaseDialog<*> ?: return
        dialog.onPositiveClick = {
            activity.viewModel.addFavoriteId(activity.selectedCommentPosition)
            activity.pronunciationChallengeCommentAdapter.hideComments(activity.viewModel.loadFavoriteIds())
        }
    }
}
