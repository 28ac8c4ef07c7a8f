package callback

import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** The report is sent: the reported comment is hidden like a blocked one. */
class ReportConfirmAction(private val activity: PronunciationChallengeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.addStoredId(activity.selectedCommentId)
        activity.challengeCommentAdapter.hideComments(activity.viewModel.getStoredIds())
    }
}
