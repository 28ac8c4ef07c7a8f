/*
 * Holds the parsed form of a shorts video list response: a wrapper around a list of videos, where
 * each video carries its quiz questions with their options and an optional promoted product with
 * optional class details. Gson fills these classes by reflection from the SerializedName keys and
 * does not check Kotlin's non-null types. A key that is missing from the JSON can therefore leave
 * a property typed as non-null holding null.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

/**
 * The whole response is read from a single "data" key. Because the property is a var, the list can
 * be replaced after parsing.
 */
data class ShortsVideoListData(
    @SerializedName("data")
    var data: List<Data>
) {
    /**
     * SerializedName strings mix snake_case and camelCase keys, and some differ from their property (level
     * for CEFRLevel, questions for questionList), so renaming a property leaves its SerializedName
     * unchanged. Only CEFRLevel, questionList, tags and productContent are nullable, so callers
     * must handle null on those four.
     */
    data class Data(
        @SerializedName("short_id")
        val shortId : Int,
        @SerializedName("title")
        val title : String,
        @SerializedName("youtubeId")
        val youtubeId : String,
        @SerializedName("level")
        val CEFRLevel : CoreCefr?,
        @SerializedName("channel_id")
        val channelId : String,
        @SerializedName("channel_title")
        val channelTitle : String,
        @SerializedName("channel_avatar")
        val channelAvatar : String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl : String,
        @SerializedName("views")
        val views : Int,
        @SerializedName("like_counts")
        val likeCounts : Int,
        @SerializedName("user_like")
        val userLike : Boolean,
        @SerializedName("user_fav")
        val userFavorite : Boolean,
        @SerializedName("user_channel_subscribed")
        val userChannelSubscribed : Boolean,
        @SerializedName("questions")
        val questionList: ArrayList<Question>?,
        @SerializedName("tags")
        val tags: ArrayList<String>?,
        @SerializedName("product_type")
        val productType: String,
        @SerializedName("product_content")
        val productContent: ProductContent?,
        @SerializedName("publish_at")
        val publishAt: String
    ) {
        /**
         * The JSON key for questionId is qa_id, while questionDescription and questionHint use
         * camelCase keys that match their names. options is declared non-null, but it holds
         * whatever list the JSON sends, which may be empty.
         */
        data class Question(
            @SerializedName("qa_id")
            val questionId : Int,
            @SerializedName("questionDescription")
            val questionDescription: String,
            @SerializedName("questionHint")
            val questionHint : String,
            @SerializedName("options")
            val options: ArrayList<Option>
        ) {
            /**
             * answer is a separate Boolean on each option. Nothing here requires exactly one
             * option of a question to be true, so none or several may be. texts is a list of
             * strings, kept apart from the single originalWord.
             */
            data class Option(
                @SerializedName("option_no")
                val optionNumber : Int,
                @SerializedName("answer")
                val answer : Boolean,
                @SerializedName("originalWord")
                val originalWord: String,
                @SerializedName("texts")
                val texts: ArrayList<String>
            )
        }

        /**
         * Every field here is a nullable var, unlike the read-only vals of Data. Callers must
         * null-check each field, and an instance can still change after parsing.
         */
        data class ProductContent(
            @SerializedName("title")
            var title: String?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("product_url")
            var productUrl: String?,
            @SerializedName("status")
            var status: String?,
            @SerializedName("original_price")
            var originalPrice: Int?,
            @SerializedName("sale_price")
            var salePrice: Int?,
            @SerializedName("img_url")
            var imgUrl: String?,
            @SerializedName("vclass")
            var vclass: Vclass?,
            @SerializedName("promote_title")
            var promoteTitle: String?,
            @SerializedName("type")
            var type: String?,
        ) {
            /**
             * lectureCount, totalDuration and discount are Floats, so JSON integers such as 12
             * parse into them as 12.0. enrollmentCount is an Int, so a fractional value there
             * makes Gson throw when parsing.
             */
            data class Vclass(
                @SerializedName("lecture_count")
                var lectureCount: Float?,
                @SerializedName("total_duration")
                var totalDuration: Float?,
                @SerializedName("enrollment_count")
                var enrollmentCount: Int?,
                @SerializedName("is_funding")
                var isFunding: Boolean?,
                @SerializedName("unpublished_at")
                var unpublishedAt: String?,
                @SerializedName("discount")
                var discount: Float?,
            )
        }
    }
}
