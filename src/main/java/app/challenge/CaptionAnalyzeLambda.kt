/*
 * Callback that, given caption analysis info, sets up the challenge screen's reply view: it passes
 * the recording id, the screen name and the pro-access flag to the recording controller and
 * syllable dialog, then resets recording state. Null info is ignored.
 */
package app.challenge

import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.midalia.databinding.ActivityPronunciationChallengeBinding

class CaptionAnalyzeLambda(
    private val activity: PronunciationChallengeActivity
) : Function1<CaptionAnalyzeExtraInfoEntity?, Unit> {
    override fun invoke(info: CaptionAnalyzeExtraInfoEntity?) {
        if (info != null) {
            val hasProAccess = info.canBeAnalyzed
            val binding: ActivityPronunciationChallengeBinding = activity.viewBinding
            val screenName = activity.screenName
            // Throws if the activity's caption or its original text is null.
            val recordingId = activity.caption!!
                .originalText!!
                .id
            val replyView = binding.replyView.apply {
                this.recordingId = recordingId
            }
            replyView.captionRecordingControllerView.apply {
                setScreenName(screenName)
                this.hasProAccess = hasProAccess
                resetRecordingState()
            }
            replyView.recordingAnalysisSyllableDialog.screenName = screenName
        }
    }
}
