package app.course.ui

import livedata.postLoading

class ReloadAction(val viewModel: CourseViewModel) : () -> Unit {

	override fun invoke() {
		// This runs as the task's onLoading, so every load start posts the loading state.
		postLoading(viewModel.state)
	}
}
