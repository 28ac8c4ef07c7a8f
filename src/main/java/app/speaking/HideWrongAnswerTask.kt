/*
 * Task that, only for a wrong answer, shows the second player view, releases its player and
 * scrolls the dialogue to the bottom; a correct answer changes nothing.
 */
package app.speaking

import app.ui2.setVisible
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingDialogueView
import org.garratra.midalia.databinding.ViewItemSpeakingDialogueBinding

internal class HideWrongAnswerTask(
    private val isCorrect: Boolean,
    private val binding: ViewItemSpeakingDialogueBinding,
    private val view: CourseSpeakingDialogueView
) : Runnable {
    override fun run() {
        if (!isCorrect) {
            binding.secondPlayerView.setVisible(true)
            binding.secondPlayerView.viewBinding.playerView.release()
            view.scrollToBottom()
        }
    }
}
