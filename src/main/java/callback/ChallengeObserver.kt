/*
 * Observes a challenge-detail result and drives the activity's content view through its states.
 * Loading shows the spinner, and an error shows the message. On success, the activity's challenge
 * and video status are filled in first, then the text views and the host player, and the content
 * is revealed last. A null result changes nothing.
 */
package callback

import androidx.lifecycle.Observer
import app.result.Result
import model.ChallengeResponse
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import java.text.SimpleDateFormat

/**
 * The challenge's detail as it loads: the page shows loading, then the challenge (its title, text,
 * date and the host's recording in the player) or the error with a retry.
 */
class ChallengeObserver(private val activity: PronunciationChallengeActivity, private val case: Int) :
    Observer<Result<PronunciationChallengeData>?> {
    override fun onChanged(value: Result<PronunciationChallengeData>?) {
        val binding = activity.viewBinding
        when (value) {
            is Result.LoadingState -> binding.networkContentView.loading()
            is Result.ErrorState -> binding.networkContentView.showError(value.message)
            is Result.Success -> {
                val data = value.data.data
                // This must be set before setTitleAndSubtitle below, because that call reads its
                // page title and subtitle from activity.challenge.
                activity.challenge = ChallengeResponse.Challenge(data)
                activity.challengeStatus = ChallengeResponse.Challenge.ExtraInfo(ChallengeResponse.Challenge.Video(data.videoId))
                binding.txtTitle.text = data.title
                binding.tvDescription.text = data.content
                // The publish time is shown as year, month and day separated by slashes.
                binding.tvDate.text = SimpleDateFormat("yyyy/MM/dd").format(data.publishedAt)
                binding.hostPlayerView.setMediaUrl(data.audioUrl)
                activity.setTitleAndSubtitle(activity.challenge.pageTitle, activity.challenge.pageSubtitle)
                binding.networkContentView.showContent()
            }
            null -> Unit
        }
    }
}
