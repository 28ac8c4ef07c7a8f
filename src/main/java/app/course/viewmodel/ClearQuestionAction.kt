/*
 * Cancel callback of the question loader, which posts the loading state into questionModel.
 */
package app.course.viewmodel

import app.rx.livedata.postLoading

class ClearQuestionAction(private val viewModel: CourseViewModels): () -> Unit {
	override fun invoke() {
		viewModel.questionModel.value.postLoading()
	}
}
