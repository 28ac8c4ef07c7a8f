/*
 * Posts the given error code and message to the view model's state.
 */
package app.course.ui

import app.rx.livedata.postError

class ProgressAction(val viewModel: CourseViewModel) : (Int, String) -> Unit {

   override fun invoke(code: Int, error: String) {
      viewModel.state.postError(code, error)
   }
}
