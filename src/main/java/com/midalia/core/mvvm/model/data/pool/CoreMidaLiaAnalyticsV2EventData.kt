/*
 * Holds one analytics event as a flat Gson-mapped record, each Kotlin property tied by
 * @SerializedName to a snake_case JSON key. The only member the interface requires is insertId,
 * which is overridden here. Every other field is an optional mutable value that callers can fill
 * in after construction.
 */
package com.midalia.core.mvvm.model.data.pool

import com.google.gson.annotations.SerializedName

/**
 * insertId is the only argument callers must pass, and osName is the only other non-null field,
 * defaulting to "Android". All properties are var, so a finished event can still be changed.
 * Because this is a data class, equals and hashCode read every constructor property, so changing a
 * field alters the hash of an event already stored in a hash-based collection. The Map<String,
 * Any> fields take their JSON shape from the runtime types of their values. isSuperUser is an Int,
 * so it is written as a number, not a boolean. Each utm and vt field has a matching _at field.
 */
data class CoreMidaLiaAnalyticsV2EventData(
        @SerializedName("insert_id")
        override val insertId: String,
        @SerializedName("product_name")
        var productName: String? = null,
        @SerializedName("event_name")
        var eventName: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("user_identical")
        var userIdentical: String? = null,
        @SerializedName("device_id")
        var deviceId: String? = null,
        @SerializedName("platform")
        var platform: String? = null,
        @SerializedName("event_properties")
        var eventProperties: Map<String, Any>? = null,
        @SerializedName("content_lang")
        var contentLang: String? = null,
        @SerializedName("system_lang")
        var systemLang: String? = null,
        @SerializedName("happened_at")
        var happenedAt: String? = null,
        @SerializedName("utm_source")
        var utmSource: String? = null,
        @SerializedName("utm_source_at")
        var utmSourceAt: String? = null,
        @SerializedName("utm_medium")
        var utmMedium: String? = null,
        @SerializedName("utm_medium_at")
        var utmMediumAt: String? = null,
        @SerializedName("utm_campaign")
        var utmCampaign: String? = null,
        @SerializedName("utm_campaign_at")
        var utmCampaignAt: String? = null,
        @SerializedName("utm_content")
        var utmContent: String? = null,
        @SerializedName("utm_content_at")
        var utmContentAt: String? = null,
        @SerializedName("utm_term")
        var utmTerm: String? = null,
        @SerializedName("utm_term_at")
        var utmTermAt: String? = null,
        @SerializedName("vt_event")
        var vtEvent: String? = null,
        @SerializedName("vt_event_at")
        var vtEventAt: String? = null,
        @SerializedName("product_version")
        var productVersion: String? = null,
        @SerializedName("gclid")
        var gclid: String? = null,
        @SerializedName("referrer")
        var referrer: String? = null,
        @SerializedName("referrer_domain")
        var referrerDomain: String? = null,
        @SerializedName("os_name")
        var osName: String = "Android",
        @SerializedName("os_version")
        var osVersion: String? = null,
        @SerializedName("device_type")
        var deviceType: String? = null,
        @SerializedName("device_family")
        var deviceFamily: String? = null,
        @SerializedName("carrier")
        var carrier: String? = null,
        @SerializedName("learning_lang")
        var learningLang: String? = null,
        @SerializedName("dict_lang")
        var dictLang: String? = null,
        @SerializedName("ab_test")
        var abTest: String? = null,
        @SerializedName("is_super_user")
        var isSuperUser: Int? = null,
        @SerializedName("extended_user_properties")
        var extendedUserProperties: Map<String, Any>? = null
): IMidaLiaAnalyticsEventData
