/*
 * Exposes hintStore, fed by a private, lazily built hint-block loader whose cancel callback posts
 * a loading state and whose success callback posts the loaded block.
 */
package app.announcement

import app.result.Result
import app.network.module.NetworkModule2
import app.startup.WatchHintBlockLiveData
import app.course.CourseState
import org.garratra.mvvm.model.data.app.WatchHintBlockData

class HintViewModel : NetworkModule2() {
    val hintStore by lazy { CourseState<WatchHintBlockData?>() }

    private val hintBlockSession by lazy {
        WatchHintBlockLiveData().also {
            it.onCancel = HintClearLambda(owner = this)
            it.onSuccess = HintBlockLambda(owner = this)
            it.onError = CourseEndOutlineCallback(owner = this)
        }
    }
}
