/*
 * Holds one caption line parsed by Gson: each SerializedName annotation sits on the backing field
 * and binds that property to its JSON key, and the nested Captions holds the line's texts.
 */
package org.garratra.mvvm.model.data.hero.video

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CaptionLine(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("startAt")
    val startAt: Float,
    @field:SerializedName("duration")
    val duration: Float,
    @field:SerializedName("captions")
    val captions: Captions
) {
    data class Captions(
        @field:SerializedName("highlightIndex")
        val highlightIndex: ArrayList<Int>,
        @field:SerializedName("originalTexts")
        val originalTexts: ArrayList<String>,
        @field:SerializedName("translatedText")
        val translatedText: String?
    )
}
