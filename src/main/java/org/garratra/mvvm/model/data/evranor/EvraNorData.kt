/*
 * Gson maps a JSON response onto these nested classes: a root wrapper holds one data object, which
 * carries a greeting and a list of items with timing, image and target fields.
 */
package org.garratra.mvvm.model.data.evranor

import com.google.gson.annotations.SerializedName

/**
 * Root wrapper that Gson fills from a JSON object whose only mapped key is data.
 */
data class EvraNorData(
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @SerializedName("greeting")
        val greeting: String,
        @SerializedName("items")
        val items: ArrayList<Item>
    ) {
        /**
         * One entry in the list; endAt is read from the JSON key endAtMillisecond, and labelText
         * and openInApp are nullable, so they can be absent or null.
         */
        data class Item(
            @SerializedName("id")
            val id: Int,
            @SerializedName("endAtMillisecond")
            val endAt: Long,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("labelText")
            val labelText: String?,
            @SerializedName("language")
            val language: String,
            @SerializedName("sequence")
            val sequence: String,
            @SerializedName("startAt")
            val startAt: Int,
            @SerializedName("targetId")
            val targetId: Int,
            @SerializedName("targetUrl")
            val targetUrl: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("openInApp")
            val openInApp: Boolean?
        )
    }
}
