package org.garratra.mvvm.model.data.hero.video

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class CaptionLine(
    @field:u528("id")
    val id: Int,
    @field:u528("startAt")
    val startAt: Float,
    @field:u528("duration")
    val duration: Float,
    @field:u528("captions")
    val captions: Captions
) {
    /**
     * translatedText is the only nullable field here, so a line can carry original texts without a
     * translation.
     */
    data class Captions(
        @field:u528("highlightIndex")
        val highlightIndex: ArrayList<Int>,
        @field:u528("originalTexts")
        val originalTexts: ArrayList<String>,
        @field:u528("translatedText")
        val translatedText: String?
    )
}
