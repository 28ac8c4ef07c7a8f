/*
 * Describes a push card as nested immutable data classes: the top card holds optional alert, hero,
 * body and actions sections, which share Background and Content for fills and text styling.
 */
package com.minevel.aiqua.sdk.inapp.model

/**
 * Every parameter has a default, so a card can be built with no arguments, and any section left
 * out stays null.
 */
data class FbPushCard(
    val size: String = "medium",
    val alert: Alert? = null,
    val contentInset: Float = 10f,
    val hero: Hero? = null,
    val body: Body? = null,
    val actions: Actions? = null,
    val version: String = "",
    val backdropColor: String = "",
    val cornerRadius: Float = 16f,
) {

    data class Alert(
        val body: String = "",
        val title: String = "",
    )

    data class Hero(
        val background: Background? = null,
        val content: Content? = null,
        val height: Float = -1f,
        val contentAlign: String = "center"
    )

    data class Body(
        val background: Background? = null,
        val content: Content? = null,
    )

    /**
     * Sets the height, insets and corner radius for the whole button row, while each Action in
     * actions carries its own colors, border, content and url.
     */
    data class Actions(
        val background: Background? = null,
        val contentInset: Float = 0f,
        val style: String = "",
        val layoutStyle: String = "horizontal",
        val topInset: Float = 0f,
        val height: Float = 44f,
        val cornerRadius: Float = 0f,
        val actions: List<Action> = mutableListOf(),
        )

    data class Action(
        val backgroundColor: String = "#000000",
        val borderWidth: Float = 0f,
        val borderColor: String = "#EEEEEE",
        val qgTag: String = "",
        val content: Content? = null,
        val url: String = "",
    )

    /**
     * Only url may be null; the type defaults to "Color" with a white rgbaHex.
     */
    data class Background(
        val type: String = "Color",
        val rgbaHex: String = "#FFFFFF",
        val url: String? = null
    )

    data class Content(
        val color: String = "#000000",
        val size: Int = 18,
        val type: String = "",
        val text: String = "",
        val align: String = "center",
        val font: String = "system-regular",

    )
}
