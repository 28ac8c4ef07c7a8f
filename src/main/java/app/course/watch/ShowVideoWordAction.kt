/*
 * A deferred callback that asks the watch-video view to speak the vocabulary word; a null
 * vocabulary passes null as the word. Its body matches ShowVocabularyWordAction.
 */
package app.course.watch

import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.mvvm.view.hero.course.question.watch.CourseWatchVideoView

class ShowVideoWordAction(
	private val view: CourseWatchVideoView,
	private val vocabulary: QuestionData.Data.Video.VideoVocabulary?
): () -> Unit {
	override fun invoke() {
		view.speakVocabulary(
			vocabulary?.word
		)
	}
}
