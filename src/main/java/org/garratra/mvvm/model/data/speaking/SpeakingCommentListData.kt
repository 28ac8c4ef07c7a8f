/*
 * Models a JSON list of speaking comments for Gson: a wrapper around a mutable list of comments,
 * each with an author and a row type. Factories also build placeholder rows that carry meaning
 * only through their type, so one list can hold real comments alongside title and empty-slot rows.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class SpeakingCommentListData(
        @SerializedName("data")
        val data: ArrayList<Comment>
) {
    companion object {
        /**
         * Each call returns a wrapper around its own new, empty list.
         */
        fun emptySpeakingCommentListData(): SpeakingCommentListData {
            val data = ArrayList<SpeakingCommentListData.Comment>()
            return SpeakingCommentListData(data)
        }
    }

    /**
     * Gson skips Kotlin default values when it builds an object without a matching constructor, so
     * a parsed comment with no "type" key may hold null in type.
     */
    data class Comment @JvmOverloads constructor(
            @SerializedName("audioUrl")
            val audioUrl: String?,
            @SerializedName("content")
            val content: String,
            @SerializedName("createdAt")
            val createdAt: Date,
            @SerializedName("id")
            val id: Int,
            @SerializedName("owner")
            val owner: Owner,
            val type: Type? = Type.Normal
    ) {

        companion object {
            /**
             * All three factories differ only in type; the other fields are blank strings, id 0
             * and the current time.
             */
            fun newOtherCommentTitle(): Comment {
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), type = Type.OtherCommentTitle)
            }

            fun newMyCommentTitle(): Comment {
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), type = Type.MyCommentTitle)
            }

            fun newMyEmptyComment(): Comment {
                return Comment("", "", Date(), 0, Owner("", "", "", "", 0, ""), type = Type.MyEmptyComment)
            }
        }

        data class Owner(
                @SerializedName("avatarUrl")
                val avatarUrl: String,
                @SerializedName("contentLanguage")
                val contentLanguage: String,
                @SerializedName("displayName")
                val displayName: String,
                @SerializedName("email")
                val email: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("userName")
                val userName: String
        )
    }

    enum class Type {
        @SerializedName("Normal")
        Normal,
        @SerializedName("OtherCommentTitle")
        OtherCommentTitle,
        @SerializedName("MyCommentTitle")
        MyCommentTitle,
        @SerializedName("MyEmptyComment")
        MyEmptyComment
    }
}
