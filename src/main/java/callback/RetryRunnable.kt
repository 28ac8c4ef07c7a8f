package callback

import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** The page's retry: the challenge is fetched again. */
class RetryRunnable(private val activity: PronunciationChallengeActivity) : Runnable {
    override fun run() = activity.fetchChallengeDetail()
}
