/*
 * Singleton factory that constructs a new CourseState for CoreLoginInfoData on every call.
 */
package login

import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData
import app.course.CourseState

object LoginActionFactory : () -> CourseState<CoreLoginInfoData> {
    override fun invoke(): CourseState<CoreLoginInfoData> {
        return CourseState()
    }
}
