package report

import block.BlockShowCallback
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity

/**
 * Runs when the report dialog of the replies screen shows (case 0, the only one): once the report
 * is sent, the reported comment is hidden like a blocked one.
 */
class ReportShowCallback(private val case: Int, private val activity: PronunciationChallengeCommentActivity) : () -> Unit {
    override fun invoke() = BlockShowCallback(case, activity).invoke()
}
