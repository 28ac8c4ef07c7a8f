package callback

import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** The block alert's yes: the comment picked in the more menu joins the blocked ids, and the list hides them. */
class BlockConfirmAction(private val activity: PronunciationChallengeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.addStoredId(activity.selectedCommentId)
        activity.challengeCommentAdapter.hideComments(activity.viewModel.getStoredIds())
    }
}
