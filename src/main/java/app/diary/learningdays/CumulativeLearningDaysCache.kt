/*
 * A RequestHelper typed to CumulativeLearningDaysRecordData; it adds no members of its own.
 */
package app.diary.learningdays

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData

class CumulativeLearningDaysCache : RequestHelper<CumulativeLearningDaysRecordData>()
