package com.midalia.core.mvvm.model.data.pronunciationchallenge

import com.google.gson.annotations.SerializedName as u528
import java.util.Date

/**
 * Not a data class, so it has no generated equals or copy; the wrapped value is non-null.
 */
class CorePronunciationChallengeData(@u528("data") val data: Speaking) {
    /**
     * Every field is non-nullable, so no field here can hold null. duration and startAt are Float,
     * unlike the Int ids.
     */
    data class Speaking(@u528("videoId") val videoId: Int,
                        @u528("content") val content: String,
                        @u528("duration") val duration: Float,
                        @u528("host") val host: Host,
                        @u528("id") val id: Int,
                        @u528("imageUrl") val imageUrl: String,
                        @u528("publishedAt") val publishedAt: Date,
                        @u528("startAt") val startAt: Float,
                        @u528("title") val title: String,
                        @u528("totalListened") val totalListened: Int,
                        @u528("youtubeId") val youtubeId: String,
                        @u528("audioUrl") val audioUrl: String,
                        @u528("translatedContent") val translatedContent: String,
                        @u528("vocabularies") val vocabularies: List<Vocabulary>) {
        data class Host(@u528("avatarUrl") val avatarUrl: String,
                        @u528("displayName") val displayName: String,
                        @u528("comment") val comment: String)

        /**
         * Each entry holds its own list of definitions, and that list may be empty.
         */
        data class Vocabulary(@u528("id") val id: Int,
                              @u528("definitions") val definitions: List<Definition>,
                              @u528("text") val text: String,
                              @u528("content") val content: String) {
            data class Definition(@u528("content") val content: String,
                                  @u528("text") val text: String,
                                  @u528("pos") val pos: String,
                                  @u528("kk") val kk: String)
        }
    }
}
