package app.hero2

import o9.u528
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

/**
 * Each invoke returns a new u528, so answerState gets its own instance.
 */
object AnswerStateProvider : () -> u528<CourseSendAnswerResultData> {

    override fun invoke(): u528<CourseSendAnswerResultData> {
        return u528()
    }
}
