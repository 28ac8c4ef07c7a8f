package app.course.ui

import livedata.postError

class ProgressAction(val viewModel: CourseViewModel) : (Int, String) -> Unit {

   override fun invoke(code: Int, error: String) {
      // This runs as onError and passes the code and message into state unchanged.
      postError(viewModel.state, code, error)
   }
}
