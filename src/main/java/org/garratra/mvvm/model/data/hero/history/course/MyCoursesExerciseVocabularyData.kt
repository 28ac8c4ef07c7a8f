/*
 * Gson maps a JSON response onto this, nesting the vocabulary word items under "data".
 */
package org.garratra.mvvm.model.data.hero.history.course

import com.google.gson.annotations.SerializedName
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData

data class MyCoursesExerciseVocabularyData(
    @SerializedName("data") val data: Data
) {
    /**
     * items is null when the JSON leaves it out.
     */
    data class Data(
        @SerializedName("items") val items: ArrayList<ExerciseVocabularyWordData>?
    )
}
