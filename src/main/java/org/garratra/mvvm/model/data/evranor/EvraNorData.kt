package org.garratra.mvvm.model.data.evranor

import com.google.gson.annotations.SerializedName as u528

/**
 * Nested data classes compare by value, so two payloads with equal fields are equal.
 */
data class EvraNorData(
    @u528("data")
    val `data`: Data
) {
    data class Data(
        @u528("greeting")
        val greeting: String,
        @u528("items")
        val items: ArrayList<Item>
    ) {
        /**
         * Only labelText and openInApp may be null. endAt carries the tag "endAtMillisecond",
         * while startAt is tagged just "startAt".
         */
        data class Item(
            @u528("id")
            val id: Int,
            @u528("endAtMillisecond")
            val endAt: Int,
            @u528("imageUrl")
            val imageUrl: String,
            @u528("labelText")
            val labelText: String?,
            @u528("language")
            val language: String,
            @u528("sequence")
            val sequence: String,
            @u528("startAt")
            val startAt: Int,
            @u528("targetId")
            val targetId: Int,
            @u528("targetUrl")
            val targetUrl: String,
            @u528("title")
            val title: String,
            @u528("type")
            val type: String,
            @u528("openInApp")
            val openInApp: Boolean?
        )
    }
}
