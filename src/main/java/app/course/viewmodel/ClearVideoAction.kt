/*
 * Cancel callback of the video loader, which posts the loading state into fullVideoModel.
 */
package app.course.viewmodel

import app.rx.livedata.postLoading

class ClearVideoAction(private val viewModel: CourseViewModels): () -> Unit {
	override fun invoke() {
		viewModel.fullVideoModel.value.postLoading()
	}
}
