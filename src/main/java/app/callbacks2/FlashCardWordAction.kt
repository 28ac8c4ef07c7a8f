/*
 * Opens TextIxreLia for the host's wordId with the VocabularyFlashCardWord exam type;
 * hostActivity!! throws if there is no activity.
 */
package app.callbacks2

import org.garratra.mvvm.view.review.exam.TextIxreLiaActivity

internal class FlashCardWordAction(private val host: PracticeTabFragment): () -> Unit {
    override fun invoke() {
        host.apply {
            coreComponent.openTextIxreLia(hostActivity!!, wordId, TextIxreLiaActivity.ExamType.VocabularyFlashCardWord)
        }
    }
}
