/*
 * Success callback: hands the CourseSendAnswerResultData to postValue on sixthState, whose .value
 * read creates that state on first use.
 */
package app.quiz.session

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class SubmitSixthSessionAction(
        private val viewModel: SessionViewModel) : (CourseSendAnswerResultData) -> Unit {
    override fun invoke(data: CourseSendAnswerResultData) {
        viewModel.sixthState.value.postValue(data)
    }
}
