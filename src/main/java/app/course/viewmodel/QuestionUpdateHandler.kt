/*
 * Error callback of the question loader, which posts the code and message as questionModel's error
 * state.
 */
package app.course.viewmodel

import app.rx.livedata.postError

class QuestionUpdateHandler(private val viewModel: CourseViewModels): (Int, String) -> Unit {
	override fun invoke(code: Int, message: String) {
		// Error
		viewModel.questionModel.value.postError(code, message)
	}
}
