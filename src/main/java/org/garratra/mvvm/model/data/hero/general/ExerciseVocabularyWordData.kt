/*
 * Gson model for one exercise vocabulary word: its topic, translated text, part-of-speech tag and
 * audio URL.
 */
package org.garratra.mvvm.model.data.hero.general

import com.google.gson.annotations.SerializedName

data class ExerciseVocabularyWordData(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "topic")
    val topic: String,
    @SerializedName(value = "translatedText")
    val translatedText: String,
    @SerializedName(value = "pos")
    val pos: String,
    @SerializedName(value = "audioUrl")
    val audioUrl: String
)
