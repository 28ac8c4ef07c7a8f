/*
 * Models a comment list parsed by Gson through the SerializedName keys. Each Comment carries a
 * Type that is not among those keys, so parsed entries rely on the Normal default. The companion
 * factories build placeholder rows of the other three types, and the outer companion builds a list
 * with no comments.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class PronunciationChallengeCommentListData(
    @field:SerializedName("data") val data: ArrayList<Comment>
) {

    enum class Type{
        @SerializedName("Normal") Normal,
        @SerializedName("OtherCommentTitle") OtherCommentTitle,
        @SerializedName("MyCommentTitle") MyCommentTitle,
        @SerializedName("MyEmptyComment") MyEmptyComment,
    }

    /**
     * JvmOverloads adds a Java constructor that leaves out type and so yields Normal.
     */
    data class Comment @JvmOverloads constructor(
        @field:SerializedName("audioUrl") val audioUrl: String?,
        @field:SerializedName("content") val content: String,
        @field:SerializedName("createdAt") val createdAt: Date,
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("owner") val owner: Owner,
        val type: Type? = Type.Normal
    ) {

        companion object {
            /**
             * Placeholder rows carry no real data: every string is empty, both ids are 0 and
             * createdAt is the time of the call, so only type tells them apart.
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
            @field:SerializedName("avatarUrl") val avatarUrl: String,
            @field:SerializedName("contentLanguage") val contentLanguage: String,
            @field:SerializedName("displayName") val displayName: String,
            @field:SerializedName("email") val email: String,
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("userName") val userName: String
        )
    }

    companion object {
        fun emptyPronunciationChallengeCommentListData(): PronunciationChallengeCommentListData{
            return PronunciationChallengeCommentListData(arrayListOf())
        }
    }
}
