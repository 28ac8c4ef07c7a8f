/*
 * Callback that launches FragmentContext with the given transcript, the challenge's id as comment
 * id and voice recognition on; a null screen name throws.
 */
package app.challenge

import navigation.FragmentContext
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

class PronunciationSubmitLambda(
    private val activity: PronunciationChallengeActivity
) : Function1<String, Unit> {
    override fun invoke(transcript: String) {
        FragmentContext.launch(
            context = activity,
            screenName = activity.screenName!!,
            transcript = transcript,
            commentId = activity.challenge.id,
            isVoiceRecognition = true
        )
    }
}
