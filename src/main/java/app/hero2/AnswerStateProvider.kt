package app.hero2

import app.course.CourseState
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

/**
 * Each invoke returns a new CourseState, so answerState gets its own instance.
 */
object AnswerStateProvider : () -> CourseState<CourseSendAnswerResultData> {

    override fun invoke(): CourseState<CourseSendAnswerResultData> {
        return CourseState()
    }
}
