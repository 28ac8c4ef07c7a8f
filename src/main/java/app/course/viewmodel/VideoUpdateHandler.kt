/*
 * Error callback of the video loader, which posts the code and message as fullVideoModel's error
 * state.
 */
package app.course.viewmodel

import app.rx.livedata.postError

class VideoUpdateHandler(private val viewModel: CourseViewModels): (Int, String) -> Unit {
	override fun invoke(code: Int, message: String) {
		// Error
		viewModel.fullVideoModel.value.postError(code, message)
	}
}
