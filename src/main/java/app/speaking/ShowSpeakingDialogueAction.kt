/*
 * Reveals the dialogue's answer controls at most once per shared flag. The first call while state
 * is false shows the players, options, hint and control bar, restyles one option and then sets
 * state to true, so later calls with the same ref do nothing.
 */
package app.speaking

import app.ui2.setVisible
import kotlin.jvm.internal.Ref
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingDialogueView
import org.garratra.midalia.databinding.ViewItemSpeakingDialogueBinding

internal class ShowSpeakingDialogueAction(
    private val state: Ref.BooleanRef,
    private val binding: ViewItemSpeakingDialogueBinding,
    private val view: CourseSpeakingDialogueView
) : Function0<Unit> {
    override fun invoke() {
        if (!state.element) {
            binding.teacherQuestionDialoguePlayerView.setVisible(true)
            binding.teacherQuestionDialoguePlayerView.viewBinding.dialoguePlayer.reset()
            view.viewBinding.svOptions.setVisible(true)
            view.viewBinding.tvHintRecordAgain.setVisible(true)
            view.viewBinding.llControlBar.setVisible(true)
            view.viewBinding.teacherQuestionDialoguePlayerView.setVisible(
                true
            )
            // dialogue must be non-null here. Index 0 restyles tvOption2 and index 1 restyles
            // tvOption1, each with false; any other index restyles nothing.
            when (view.dialogue!!.correctAnswerIndex) {
                0 -> CourseSpeakingDialogueView.applyOptionStyle(
                    view.viewBinding.tvOption2,
                    false
                )
                1 -> CourseSpeakingDialogueView.applyOptionStyle(
                    view.viewBinding.tvOption1,
                    false
                )
            }
            view.scrollToBottom()
            state.element = true
        }
    }
}
