/*
 * Gson models for a pronunciation challenge response. The top-level "data" key wraps a single
 * Speaking, which nests one Host and a list of Vocabulary entries, each with its own Definition
 * list. Every @SerializedName pins a property to its JSON key, so a Kotlin property can be renamed
 * without changing parsing as long as the annotation stays. Gson fills these objects by reflection
 * rather than through the Kotlin constructor, so a key missing from the JSON can leave a non-null
 * property holding null at runtime.
 */
package com.midalia.core.mvvm.model.data.pronunciationchallenge

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A plain class, not a data class, so equals and hashCode compare identity rather than the wrapped
 * Speaking.
 */
class CorePronunciationChallengeData(@SerializedName("data") val data: Speaking) {
    /**
     * publishedAt is converted by whatever Date handling the parsing Gson instance is configured
     * with; duration and startAt are read as floats.
     */
    data class Speaking(@SerializedName("videoId") val videoId: Int,
                        @SerializedName("content") val content: String,
                        @SerializedName("duration") val duration: Float,
                        @SerializedName("host") val host: Host,
                        @SerializedName("id") val id: Int,
                        @SerializedName("imageUrl") val imageUrl: String,
                        @SerializedName("publishedAt") val publishedAt: Date,
                        @SerializedName("startAt") val startAt: Float,
                        @SerializedName("title") val title: String,
                        @SerializedName("totalListened") val totalListened: Int,
                        @SerializedName("youtubeId") val youtubeId: String,
                        @SerializedName("audioUrl") val audioUrl: String,
                        @SerializedName("translatedContent") val translatedContent: String,
                        @SerializedName("vocabularies") val vocabularies: List<Vocabulary>) {
        data class Host(@SerializedName("avatarUrl") val avatarUrl: String,
                        @SerializedName("displayName") val displayName: String,
                        @SerializedName("comment") val comment: String)

        /**
         * definitions is a list of Definition; an empty JSON array gives an empty list.
         */
        data class Vocabulary(@SerializedName("id") val id: Int,
                              @SerializedName("definitions") val definitions: List<Definition>,
                              @SerializedName("text") val text: String,
                              @SerializedName("content") val content: String) {
            data class Definition(@SerializedName("content") val content: String,
                                  @SerializedName("text") val text: String,
                                  @SerializedName("pos") val pos: String,
                                  @SerializedName("kk") val kk: String)
        }
    }
}
