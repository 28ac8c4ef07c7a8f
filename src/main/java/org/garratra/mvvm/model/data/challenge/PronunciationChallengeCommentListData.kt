package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList
import java.util.Date

data class PronunciationChallengeCommentListData(
    @field:Alias("data") val data: ArrayList<Comment>
) {

    /**
     * Normal is a real comment; the other values mark placeholder rows built by the factories
     * below.
     */
    enum class Type{
        @Alias("Normal") Normal,
        @Alias("OtherCommentTitle") OtherCommentTitle,
        @Alias("MyCommentTitle") MyCommentTitle,
        @Alias("MyEmptyComment") MyEmptyComment,
    }

    /**
     * JvmOverloads adds a constructor without type, which then defaults to Normal.
     */
    data class Comment @JvmOverloads constructor(
        @field:Alias("audioUrl") val audioUrl: String?,
        @field:Alias("content") val content: String,
        @field:Alias("createdAt") val createdAt: Date,
        @field:Alias("id") val id: Int,
        @field:Alias("owner") val owner: Owner,
        val type: Type? = Type.Normal
    ) {

        companion object {
            /**
             * Placeholders carry empty strings, id 0 and the current time, so two made in
             * different milliseconds are unequal.
             */
            fun newOtherCommentTitle(): Comment{
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), Type.OtherCommentTitle)
            }

            fun newMyCommentTitle(): Comment{
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), Type.MyCommentTitle)
            }

            fun newMyEmptyComment(): Comment{
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), Type.MyEmptyComment)
            }
        }

        data class Owner(
            @field:Alias("avatarUrl") val avatarUrl: String,
            @field:Alias("contentLanguage") val contentLanguage: String,
            @field:Alias("displayName") val displayName: String,
            @field:Alias("email") val email: String,
            @field:Alias("id") val id: Int,
            @field:Alias("userName") val userName: String
        )
    }

    companion object {
        /**
         * Each call builds a new mutable list, so callers never share one.
         */
        fun emptyPronunciationChallengeCommentListData(): PronunciationChallengeCommentListData{
            return PronunciationChallengeCommentListData(arrayListOf())
        }
    }
}
