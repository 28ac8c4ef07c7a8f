package app.speaking

import app.ui2.setVisible
import kotlin.jvm.internal.Ref
import org.garratra.midalia.databinding.ViewItemSpeakingDialogueBinding
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingDialogueView

/** A dialogue turn's answer audio has played to its end: the turn's translations show, once. */
internal class AnswerCompletionTask(
    private val shown: Ref.BooleanRef,
    private val binding: ViewItemSpeakingDialogueBinding,
    private val view: CourseSpeakingDialogueView
) : () -> Unit {
    override fun invoke() {
        if (shown.element) return
        shown.element = true
        binding.answerView.viewBinding.textView3.setVisible(true)
        binding.firstPlayerView.showTranslation()
        binding.secondPlayerView.showTranslation()
        view.scrollToBottom()
    }
}
