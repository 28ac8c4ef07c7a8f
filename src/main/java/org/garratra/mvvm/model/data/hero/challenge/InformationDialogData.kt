/*
 * Gson model for a list of information dialogs. Each entry gives a title, content text and image
 * URL, plus an optional button, countdown and challenge block. Its button may point to an external
 * link, an internal page, or both.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

data class InformationDialogData(
    @SerializedName("data")
    val data: ArrayList<Data>
) {
    data class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("button")
        val button: Button?,
        @SerializedName("countdown")
        val countdown: Countdown? = null,
        @SerializedName("challenge")
        val challenge: Challenge? = null
    ) {
        /**
         * The textColor property is read from the JSON key color, so renaming the property keeps
         * the mapping, but changing its SerializedName breaks it.
         */
        data class Button(
            @SerializedName("style")
            val style: Int,
            @SerializedName("color")
            val textColor: String?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("externalLink")
            val externalLink: ExternalLink? = null,
            @SerializedName("internalPage")
            val internalPage: String? = null
        ) {
            /**
             * The openInApp flag says whether url opens inside the app.
             */
            data class ExternalLink(
                @SerializedName("openInApp")
                val openInApp: Boolean = false,
                @SerializedName("url")
                val url: String?
            )
        }

        /**
         * A reminder that counts down durationDays from startTime (seconds since the epoch).
         */
        data class Countdown(
            @SerializedName("startTime")
            val startTime: Long?,
            @SerializedName("durationDays")
            val durationDays: Int?
        )

        /**
         * Both fields are nullable, so any reader must handle a missing order time or refund
         * period.
         */
        data class Challenge(
            @SerializedName("orderSuccessAt")
            val orderSuccessAt: Long?,
            @SerializedName("refundDays")
            val refundDays: Int?
        )
    }
}
