/*
 * Casts each emitted item to CourseOutlineData and sets isLoadAfterSwitchLearningMode before
 * notifySuccess. Listeners therefore see the flag, including when it is null.
 */
package app.course.api

import org.garratra.mvvm.model.data.hero.course.CourseOutlineData

class OutlineLearningModeConsumer(val loadAfterSwitch: Boolean?, val request: CourseOutlineRequest) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        (it as CourseOutlineData).apply {
            data.isLoadAfterSwitchLearningMode = loadAfterSwitch
            request.notifySuccess(this)
        }
    }
}
