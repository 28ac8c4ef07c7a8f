package app.course.ui

import app.rx.livedata.postValue
import app.net.retrofit.ResponseHolder

class ErrorAction(val viewModel: CourseViewModel) : (ResponseHolder<Void>) -> Unit {

   override fun invoke(response: ResponseHolder<Void>) {
      // This runs as onSuccess: each response sets state to null and leaves the response unread.
      viewModel.state.postValue(null)
   }
}
