/*
 * Success callback of the answer request, which posts the send-answer result into sendAnswerModel;
 * a null result throws NullPointerException before anything is posted.
 */
package app.course.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class SendAnswerResultHandler(private val viewModel: CourseViewModels): (CourseSendAnswerResultData?) -> Unit {
	override fun invoke(data: CourseSendAnswerResultData?) {
		viewModel.sendAnswerModel.value.postValue(data!!)
	}
}
