/*
 * A RequestHelper typed to DailyFinishedLearningRecordsData, adding no members.
 */
package app.diary.learningdays

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.diary.DailyFinishedLearningRecordsData

class DailyFinishedRecordsCache : RequestHelper<DailyFinishedLearningRecordsData>()
