/*
 * Holds the settings, scheduling values and content strings of one in-app message, and every field
 * has a default, so a call with no arguments is valid. The var flags, margin, badge and the
 * mutable displayHistory list can change after construction. clone builds an independent instance
 * by writing this one to a JSON string and parsing it back as InAppContent.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.Precondition
import decoding.fromJson
import encoding.toJsonString
import kotlin.reflect.typeOf

/**
 * The generated copy() is shallow, so a copy shares displayHistory, qgPayload and the nested
 * objects with its source. notificationId, maxNumTimesToShow and type default to -1.
 */
data class InAppContent(
    val notificationId: Long = -1L,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val messageNo: Long = 0,
    val showOnce: Boolean = false,
    val showOverlay: Boolean = true,
    var shown: Boolean = false,
    var expanded: Boolean = false,
    var closePermanent: Boolean = false,
    val badgeCloseButton: Boolean = false,
    var killOnCollapse: Boolean = false,
    var sendReceipt: Boolean = true,
    var killOnDeepLinkClick: Boolean = false,
    val creativeCloseButton: Boolean = false,
    val maxNumTimesToShow: Int = -1,
    val cycle: Int = 0,
    val msgInterval: Int = 0,
    val frequency: Int = 0,
    val type: Int = -1,
    var margin: Float = 0f,
    val delayTime: Int = 0,
    val deepLink: String = "",
    val qgTag: String = "",
    val icon: String = "",
    val text: String = "",
    val gravity: String = "",
    val variantName: String = "",
    val htmlCreative: String = "",
    val image: String = "",
    val title: String = "",
    val qgPayload: Map<String, Any>? = null,
    val displayHistory: MutableList<Long> = arrayListOf(),
    val whenCond: WhenCondition = WhenCondition(),
    val fbCreative: FBCreative? = null,
    val preconditions: Precondition? = null,
    var badge: Badge? = null,
) : Cloneable {

    // Deep copy through a JSON round trip
    public override fun clone(): InAppContent = fromJson(toJsonString(this), typeOf<InAppContent>()) as InAppContent
}
