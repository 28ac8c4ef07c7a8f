package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

data class InformationDialogData(
    @Alias("data")
    val data: ArrayList<Data>
) {
    data class Data(
        @Alias("title")
        val title: String?,
        @Alias("content")
        val content: String?,
        @Alias("imageUrl")
        val imageUrl: String?,
        @Alias("button")
        val button: Button?,
        @Alias("countdown")
        val countdown: Countdown? = null,
        @Alias("challenge")
        val challenge: Challenge? = null
    ) {
        /**
         * externalLink and internalPage default to null, so a button may carry neither target.
         */
        data class Button(
            @Alias("style")
            val style: Int,
            @Alias("color")
            val textColor: String?,
            @Alias("text")
            val text: String?,
            @Alias("externalLink")
            val externalLink: ExternalLink? = null,
            @Alias("internalPage")
            val internalPage: String? = null
        ) {
            /**
             * openInApp defaults to false; url has no default and may be null.
             */
            data class ExternalLink(
                @Alias("openInApp")
                val openInApp: Boolean = false,
                @Alias("url")
                val url: String?
            )
        }

        /**
         * A reminder that counts down durationDays from startTime (seconds since the epoch).
         */
        data class Countdown(
            @Alias("startTime")
            val startTime: Long?,
            @Alias("durationDays")
            val durationDays: Int?
        )

        /**
         * Both values are nullable, so neither can be assumed present.
         */
        data class Challenge(
            @Alias("orderSuccessAt")
            val orderSuccessAt: Long?,
            @Alias("refundDays")
            val refundDays: Int?
        )
    }
}
