package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData

/**
 * Adds nothing to RequestHelper; it only fixes the type parameter to LearningStatisticsData.
 */
class LearningStatisticsHolder : RequestHelper<LearningStatisticsData>()
