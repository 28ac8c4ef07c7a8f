/*
 * Error callback of the answer request, which posts the code and message as sendAnswerModel's
 * error state.
 */
package app.course.viewmodel

import app.rx.livedata.postError

class SendAnswerUpdateHandler(private val viewModel: CourseViewModels): (Int, String) -> Unit {
	override fun invoke(code: Int, message: String) {
		// Error
		viewModel.sendAnswerModel.value.postError(code, message)
	}
}
