/*
 * Gson model for a short challenge response that carries only an id and a title.
 */
package com.midalia.core.mvvm.model.data.pronunciationchallenge

import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so a null "data" value in the JSON yields null here rather than a Data object.
 */
class CoreSimplePronunciationChallengeData(@SerializedName("data") val data: Data?) {
    data class Data(
            @SerializedName("id") val id: Int,
            @SerializedName("title") val title: String
    )
}
