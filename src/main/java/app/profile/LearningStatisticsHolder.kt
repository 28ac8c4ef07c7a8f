package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData

/**
 * Adds nothing to RequestHelper; it only fixes the type parameter to LearningStatisticsData.
 */
class LearningStatisticsHolder : RequestHelper<LearningStatisticsData>() {
    /** Drops the request under way, then starts request. */
    fun clear() = cancel()
    fun fetch(force: Boolean, request: () -> Any?) = startRequest(force, request)
}
