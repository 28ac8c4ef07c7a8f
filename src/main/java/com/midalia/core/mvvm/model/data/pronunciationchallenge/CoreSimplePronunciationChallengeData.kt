package com.midalia.core.mvvm.model.data.pronunciationchallenge

import com.google.gson.annotations.SerializedName as u528

/**
 * Unlike the full challenge wrapper, data is nullable, so callers must handle null.
 */
class CoreSimplePronunciationChallengeData(@u528("data") val data: Data?) {
    data class Data(
            @u528("id") val id: Int,
            @u528("title") val title: String
    )
}
