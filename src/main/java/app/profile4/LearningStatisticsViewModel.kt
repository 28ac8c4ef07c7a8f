/*
 * Holds learning statistics state and the request that feeds it, both built on first access.
 * Cancelling the request posts loading, success posts the data, and errors post the code and
 * message into statisticsState.
 */
package app.profile4

import app.course.CourseState
import app.network.module.NetworkModule2
import app.profile.LearningStatisticsHolder
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class LearningStatisticsViewModel : NetworkModule2() {
    val statisticsState by lazy { CourseState<LearningStatisticsData?>() }

    /**
     * Alias for statisticsRequest, so the first read of either property builds the holder and
     * wires its callbacks.
     */
    val loader get() = statisticsRequest

    val statisticsRequest by lazy {
        LearningStatisticsHolder().also {
            it.onCancel = { statisticsState.postLoading() }
            it.onSuccess = { statisticsState.postValue(it) }
            it.onError = { code, message -> statisticsState.postError(code, message) }
        }
    }
}
