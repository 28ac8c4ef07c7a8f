/*
 * A RequestHelper typed to LastLearningAchievementRecordData; it adds no members of its own.
 */
package app.diary.learningdays

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.diary.LastLearningAchievementRecordData

class LastAchievementRecordCache : RequestHelper<LastLearningAchievementRecordData>()
