/*
 * Gives typed access to stored app settings: each property reads and writes one fixed key through
 * SdkUtils and returns a set default when the key is absent. Nothing is held in memory, so every
 * read goes back to SdkUtils and sees the latest write. String endpoints default to null, other
 * strings to "" or "{}", and numbers to 0L. The first-launch flag can be changed from outside only
 * through markFirstLaunchInAppMatched.
 */
package com.minevel.aiqua.sdk.repo

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils

class PreferenceStore(private val context: Context) {
    /**
     * Read-only here; gives "" when no appId is stored.
     */
    val appId: String get() =
        SdkUtils.getPreference(context, "appId", "")

    fun clearPreferences() {
        SdkUtils.clearPreferences(context)
    }

    /**
     * The only way outside this class to change firstLaunchInAppMatched: its setter is private, so
     * callers can set the flag to true but never back to false.
     */
    fun markFirstLaunchInAppMatched() {
        firstLaunchInAppMatched = true
    }

    var dbackEndpoint: String?
        get() = SdkUtils.getPreference(
            context,
            "dback_endpoint", null
        )
        set(endpoint) = SdkUtils.putStringPref("dback_endpoint", endpoint, context)

    /**
     * Gives 0L when no count is stored; the class has no increment, so callers assign the new
     * total.
     */
    var errors: Long
        get() = SdkUtils.getLongPref(context, "errors", 0L)
        set(count) = SdkUtils.putLongPref("errors", count, context)

    var personalizationEndpoint: String?
        get() = SdkUtils.getPreference(
            context,
            "personalization_endpoint",
            null
        )
        set(endpoint) =
            SdkUtils.putStringPref(
                "personalization_endpoint",
                endpoint,
                context
            )

    var recommendationEndpoint: String?
        get() = SdkUtils.getPreference(
            context,
            "recommendation_endpoint",
            null
        )
        set(endpoint) =
            SdkUtils.putStringPref(
                "recommendation_endpoint",
                endpoint,
                context
            )

    /**
     * Defaults to "{}" so parsing the value as JSON yields an empty object when nothing is stored.
     */
    var profileAsString: String
        get() = SdkUtils.getPreference(
            context,
            "profileAsString",
            "{}"
        )
        set(value) =
            SdkUtils.putStringPref("profileAsString", value, context)

    var userDetailsAsString: String
        get() = SdkUtils.getPreference(context, "userDetailsAsString", "{}")
        set(value) =
            SdkUtils.putStringPref("userDetailsAsString", value, context)

    var sdkSubType: String
        get() = SdkUtils.getPreference(context, "aiq_sdk_sub_type", "")
        set(value) = SdkUtils.putStringPref("aiq_sdk_sub_type", value, context)

    var sdkSubVersion: String
        get() = SdkUtils.getPreference(context, "aiq_sdk_sub_version", "")
        set(value) =
            SdkUtils.putStringPref("aiq_sdk_sub_version", value, context)

    /**
     * 0L when never written, so zero cannot be told apart from no recorded time.
     */
    var userIdCreateTime: Long
        get() = SdkUtils.getLongPref(context, "userIdCreateTime", 0L)
        set(time) {
            SdkUtils.putLongPref("userIdCreateTime", time, context)
        }

    var userEndpoint: String?
        get() = SdkUtils.getPreference(context, "user_endpoint", null)
        set(endpoint) =
            SdkUtils.putStringPref("user_endpoint", endpoint, context)

    var firstLaunchInAppMatched: Boolean
        get() = SdkUtils.getBooleanPref(context, "firstLaunchInAppMatched", false)
        private set(matched) {
            SdkUtils.putBooleanPref("firstLaunchInAppMatched", matched, context)
        }
}
