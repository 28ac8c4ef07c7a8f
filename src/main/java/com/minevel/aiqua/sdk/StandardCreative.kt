/*
 * Reads a notification creative's fields from a JSON object once, at construction, and logs the
 * whole object at debug level. A missing key yields the given default, so construction does not
 * fail on incomplete JSON. As a data class, its equals, hashCode and toString use only the
 * jsonObject property.
 */
package com.minevel.aiqua.sdk

import org.json.JSONObject

data class StandardCreative(private val jsonObject: JSONObject) {
    /**
     * The only mutable field; the others stay as read from the JSON.
     */
    var channelId: String = jsonObject.optString("channelId", "")

    val accentColor: String = jsonObject.optString("accentColor", "")
    @Suppress("unused")
    private val pileUp = jsonObject.optBoolean("pileUp", false)
    val title: String = jsonObject.optString("title", "Empty title")
    val message: String = jsonObject.optString("message", "Empty message")
    val subText: String = jsonObject.optString("subText", "")
    val headsUp = jsonObject.optBoolean("headsUp", false)

    val bgColor: String = jsonObject.optString("bgColor", "")
    @Suppress("unused")
    private val bgColor2: String = jsonObject.optString("bgColor2", "")
    val textColor: String = jsonObject.optString("textColor", "")
    @Suppress("unused")
    private val bgGif: String = jsonObject.optString("bgGif", "")
    val imageUrl: String = jsonObject.optString("imageUrl", "")
    val q10Flag = jsonObject.optBoolean("q10CF", false)
    /**
     * Defaults to true when the key is absent, unlike most flags here.
     */
    val resizeImage = jsonObject.optBoolean("resize_image", true)
    val showTextOnly = jsonObject.optBoolean("showTextOnly", false)
    /**
     * -1 when the key is absent.
     */
    val notificationId = jsonObject.optLong("notificationId", -1L)
    val deepLink: String = jsonObject.optString("deepLink", "")
    /**
     * Null when the key is missing or not an array; qgPayload is likewise null unless the key
     * holds an object.
     */
    val actions = jsonObject.optJSONArray("actions")
    @Suppress("unused")
    val poll = jsonObject.optBoolean("poll", false)
    @Suppress("unused")
    val bigImageUrl: String = jsonObject.optString("bigImageUrl", "")
    val compatibleNetworkType = jsonObject.optBoolean("isCompatibleNetworkType", true)
    val soundUrl: String = jsonObject.optString("soundUrl", "")
    val qgPayload: JSONObject? = jsonObject.optJSONObject("qgPayload")

    init {
        SdkUtils.logMessage(
            LogLevel2.DEBUG,
            "BasicNotificationData",
            "jsonObject: $jsonObject"
        )
    }
}
