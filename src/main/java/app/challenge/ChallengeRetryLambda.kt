/*
 * Callback that launches FragmentContext with the received string as transcript and voice
 * recognition on; a null screen name on the activity throws.
 */
package app.challenge

import navigation.FragmentContext
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

class ChallengeRetryLambda(
    private val activity: PronunciationChallengeActivity
) : Function1<String, Unit> {
    override fun invoke(title: String) {
        FragmentContext.launch(
            context = activity,
            screenName = activity.screenName!!,
            transcript = title,
            isVoiceRecognition = true
        )
    }
}
