/*
 * Posts a null value to the view model's state and ignores the response.
 */
package app.course.ui

import app.rx.livedata.postValue
import retrofit2.Response

class ErrorAction(val viewModel: CourseViewModel) : (Response<Void>) -> Unit {

   override fun invoke(response: Response<Void>) {
      viewModel.state.postValue(null)
   }
}
