/*
 * Helpers for in-app campaigns: picking the badge side, sending toggle and click events through
 * the personalization client, and handling a campaign click. handleClick saves the clicked
 * notification id and sends a click event only when a deep link is present. It then passes the
 * deep link to SdkUtils.openDeepLink together with the campaign payload as a Bundle. The tracking
 * helpers skip negative ids and log JSON errors instead of throwing them.
 */
package com.minevel.aiqua.sdk.inapp

import android.content.Context
import android.os.Bundle
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.model.Badge
import com.minevel.aiqua.sdk.inapp.model.InAppContent
import com.minevel.aiqua.sdk.inapp.ui.Direction
import org.json.JSONException
import org.json.JSONObject
import personalization.PersonalizationClient
import java.util.HashMap

@JvmSynthetic
internal fun Badge?.badgeAlignment(): Direction {
    // A null badge, or any align other than topRight, yields LEFT; only topRight maps to RIGHT.
    val align = when (this) {
        null -> null
        else -> this.align
    }

    return when (align) {
        "topLeft" -> Direction.LEFT
        "topRight" -> Direction.RIGHT
        else -> Direction.LEFT
    }
}

@JvmSynthetic
internal fun trackToggle(context: Context, id: Long, state: String) {
    // Negative ids send no event.
    if (id < 0) {
        return
    }

    try {
        val data = JSONObject()
        data.put("notificationId", id)
        data.put("state", state)

        val client = PersonalizationClient.getInstance(context)
        client.sdk.trackEvent("qg_inapp_toggled", data)
    } catch (ex: JSONException) {
        SdkUtils.logException(ex, "InAppUtils", "Log qg_inapp_toggled failed.")
    }
}

@JvmSynthetic
internal fun trackClick(context: Context, id: Long, qgTag: String) {
    if (id < 0) {
        return
    }
    try {
        val data = JSONObject()
        data.put("notificationId", id)

        // An empty tag is left out of the event data.
        if (qgTag.isNotEmpty()) {
            data.put("qgTag", qgTag)
        }

        val client = PersonalizationClient.getInstance(context)
        client.sdk.trackEvent("qg_inapp_clicked", data)
    } catch (ex: JSONException) {
        SdkUtils.logException(ex, "InAppUtils", "Log qg_inapp_clicked failed.")
    }
}

@JvmSynthetic
internal fun isKillOnCollapseDeepLink(campaign: InAppContent): Boolean {
    val killOnCollapse = campaign.killOnCollapse
    // Without a badge the result is false, whatever killOnCollapse holds.
    val badgeLocal = campaign.badge ?: return false
    return killOnCollapse && badgeLocal.asDeepLink
}

@JvmSynthetic
internal fun handleClick(context: Context, campaign: InAppContent) {
    val id = campaign.notificationId
    val deepLink = campaign.deepLink
    val qgTag = campaign.qgTag
    // Copy the payload into a HashMap before converting it to a Bundle
    val payload: Bundle? = campaign.qgPayload?.let { qgPayload ->
        val map = HashMap<String, Any?>()
        qgPayload.keys.forEach { key -> map[key] = qgPayload[key] }
        SdkUtils.toBundle(map)
    }

    // The id is saved even when the deep link is empty and no click event is sent.
    SdkUtils.saveLastClickedNotification(context, id)

    if (deepLink.isNotEmpty()) {
        trackClick(context, id, qgTag)
    }

    SdkUtils.openDeepLink(context, deepLink, payload)
}
