package app.cache

import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import w6.u37f

/**
 * The subclass keeps CumulativeLearningDaysRecordData as its superclass type argument, readable at
 * runtime.
 */
class CumulativeLearningDaysRecordTypeToken : u37f<CumulativeLearningDaysRecordData>()
