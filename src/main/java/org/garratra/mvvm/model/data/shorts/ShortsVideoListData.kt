package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class ShortsVideoListData(
    @Alias("data")
    var data: List<Data>
) {
    /**
     * Alias strings mix snake_case and camelCase keys, and some differ from their property (level
     * for CEFRLevel, questions for questionList), so renaming a property leaves its Alias
     * unchanged. Only CEFRLevel, questionList, tags and productContent are nullable, so callers
     * must handle null on those four.
     */
    data class Data(
        @Alias("short_id")
        val shortId : Int,
        @Alias("title")
        val title : String,
        @Alias("youtubeId")
        val youtubeId : String,
        @Alias("level")
        val CEFRLevel : CoreCefr?,
        @Alias("channel_id")
        val channelId : String,
        @Alias("channel_title")
        val channelTitle : String,
        @Alias("channel_avatar")
        val channelAvatar : String,
        @Alias("thumbnail_url")
        val thumbnailUrl : String,
        @Alias("views")
        val views : Int,
        @Alias("like_counts")
        val likeCounts : Int,
        @Alias("user_like")
        val userLike : Boolean,
        @Alias("user_fav")
        val userFavorite : Boolean,
        @Alias("user_channel_subscribed")
        val userChannelSubscribed : Boolean,
        @Alias("questions")
        val questionList: ArrayList<Question>?,
        @Alias("tags")
        val tags: ArrayList<String>?,
        @Alias("product_type")
        val productType: String,
        @Alias("product_content")
        val productContent: ProductContent?,
        @Alias("publish_at")
        val publishAt: String
    ) {
        /**
         * options is non-null, though it may be empty.
         */
        data class Question(
            @Alias("qa_id")
            val questionId : Int,
            @Alias("questionDescription")
            val questionDescription: String,
            @Alias("questionHint")
            val questionHint : String,
            @Alias("options")
            val options: ArrayList<Option>
        ) {
            data class Option(
                @Alias("option_no")
                val optionNumber : Int,
                @Alias("answer")
                val answer : Boolean,
                @Alias("originalWord")
                val originalWord: String,
                @Alias("texts")
                val texts: ArrayList<String>
            )
        }

        /**
         * Every property is a nullable var. Because this is a data class, changing one after the
         * object is placed in a hash-based set or map changes its hash.
         */
        data class ProductContent(
            @Alias("title")
            var title: String?,
            @Alias("description")
            var description: String?,
            @Alias("product_url")
            var productUrl: String?,
            @Alias("status")
            var status: String?,
            @Alias("original_price")
            var originalPrice: Int?,
            @Alias("sale_price")
            var salePrice: Int?,
            @Alias("img_url")
            var imgUrl: String?,
            @Alias("vclass")
            var vclass: Vclass?,
            @Alias("promote_title")
            var promoteTitle: String?,
            @Alias("type")
            var type: String?,
        ) {
            /**
             * lectureCount and totalDuration are Float, while enrollmentCount is Int.
             */
            data class Vclass(
                @Alias("lecture_count")
                var lectureCount: Float?,
                @Alias("total_duration")
                var totalDuration: Float?,
                @Alias("enrollment_count")
                var enrollmentCount: Int?,
                @Alias("is_funding")
                var isFunding: Boolean?,
                @Alias("unpublished_at")
                var unpublishedAt: String?,
                @Alias("discount")
                var discount: Float?,
            )
        }
    }
}
