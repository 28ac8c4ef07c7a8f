/*
 * Relays a retry request to the speaking dialogue view by showing its retry prompt when invoked.
 */
package org.garratra.mvvm.view.hero.course.question.speaking

class SpeakingDialogueRefreshCallback(val dialogueView: CourseSpeakingDialogueView) :
    () -> Unit {

    override fun invoke() {
        dialogueView.showRetryPrompt()
    }
}
