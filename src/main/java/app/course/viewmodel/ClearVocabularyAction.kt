/*
 * Cancel callback of the vocabulary request, which posts the loading state into vocabularyModel.
 */
package app.course.viewmodel

import app.rx.livedata.postLoading

class ClearVocabularyAction(private val viewModel: CourseViewModels): () -> Unit {
	override fun invoke() {
		viewModel.vocabularyModel.value.postLoading()
	}
}
