/*
 * Success callback of the question loader, which posts the data into questionModel; null data
 * throws NullPointerException.
 */
package app.course.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.video.QuestionData

class QuestionHandler(private val viewModel: CourseViewModels): (QuestionData?) -> Unit {
	override fun invoke(data: QuestionData?) {
		viewModel.questionModel.value.postValue(data!!)
	}
}
