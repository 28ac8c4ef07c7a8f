/*
 * Error callback of the vocabulary request, which posts the code and message as vocabularyModel's
 * error state.
 */
package app.course.viewmodel

import app.rx.livedata.postError

class VocabularyUpdateHandler(private val viewModel: CourseViewModels): (Int, String) -> Unit {
	override fun invoke(code: Int, message: String) {
		// Error
		viewModel.vocabularyModel.value.postError(code, message)
	}
}
