/*
 * A RequestHelper typed to LearningRecordsData, adding no members.
 */
package app.diary.learningdays

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.diary.LearningRecordsData

class LearningRecordsCache : RequestHelper<LearningRecordsData>()
