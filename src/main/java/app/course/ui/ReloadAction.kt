/*
 * Posts a loading state to the view model's state.
 */
package app.course.ui

import app.rx.livedata.postLoading

class ReloadAction(val viewModel: CourseViewModel) : () -> Unit {

	override fun invoke() {
		viewModel.state.postLoading()
	}
}
