/*
 * Cancel callback of the answer request, which posts the loading state into sendAnswerModel.
 */
package app.course.viewmodel

import app.rx.livedata.postLoading

class ClearSendAnswerAction(private val viewModel: CourseViewModels): () -> Unit {
	override fun invoke() {
		viewModel.sendAnswerModel.value.postLoading()
	}
}
