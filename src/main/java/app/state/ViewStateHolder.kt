/*
 * Routes EvraNorViewModel's callbacks into a CourseState: cancel posts loading, success posts the
 * data, and an error posts its code and message.
 */
package app.state

import app.course.CourseState
import app.cyvotra.EvraNorViewModel
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.evranor.EvraNorData

/** The watch tab's daily picks, as their loader posts them. */
class ViewStateHolder {
    val state = CourseState<EvraNorData>()

    val evraNorState = EvraNorViewModel().apply {
        // A cancel shows as loading, not as an error.
        onCancel = { state.postLoading() }
        onSuccess = { state.postValue(it) }
        onError = { code, message -> state.postError(code, message) }
    }
}
