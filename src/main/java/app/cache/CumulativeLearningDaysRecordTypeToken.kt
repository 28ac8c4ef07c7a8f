/*
 * Captures CumulativeLearningDaysRecordData as a Gson type token, readable at runtime.
 */
package app.cache

import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import com.google.gson.reflect.TypeToken

class CumulativeLearningDaysRecordTypeToken : TypeToken<CumulativeLearningDaysRecordData>()
