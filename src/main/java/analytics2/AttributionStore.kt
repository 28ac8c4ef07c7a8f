/*
 * Persists install-referrer attribution into a private SharedPreferences file named
 * analytics_parameter. storeAttribution first saves the whole referrer string, then parses its
 * query and stores each recognized parameter. Every UTM value and vt_event also gets a companion
 * key holding the time it was stored, while gclid and fromUser do not. Each write is a separate
 * edit committed synchronously, so one call can perform up to fifteen disk writes.
 */
package analytics2

import android.content.Context
import android.content.SharedPreferences
import app.base.CoreApplication
import app.ui2.className
import app.ui2.TimestampUtils.getCurrentTimestamp
import app.ui2.md5Digest
import app.ui2.parseQueryParams

open class AttributionStore(application: CoreApplication) {

    /**
     * The keys are fixed digests computed once when the class loads. Changing a source string
     * changes its key, and values stored under the old key can no longer be reached.
     */
    companion object {
        @JvmField val APP_START_TIME_KEY = "app_start_time".md5Digest()
        @JvmField val REFERRER_KEY = "referrer".md5Digest()

        @JvmField val GCLID_KEY = "gclid".md5Digest()

        @JvmField val UTM_SOURCE_KEY = "utm_source".md5Digest()
        @JvmField val UTM_SOURCE_AT_KEY = "utm_source_at".md5Digest()
        @JvmField val UTM_MEDIUM_KEY = "utm_medium".md5Digest()
        @JvmField val UTM_MEDIUM_AT_KEY = "utm_medium_at".md5Digest()
        @JvmField val UTM_CAMPAIGN_KEY = "utm_campaign".md5Digest()
        @JvmField val UTM_CAMPAIGN_AT_KEY = "utm_campaign_at".md5Digest()
        @JvmField val UTM_TERM_KEY = "utm_term".md5Digest()
        @JvmField val UTM_TERM_AT_KEY = "utm_term_at".md5Digest()
        @JvmField val UTM_CONTENT_KEY = "utm_content".md5Digest()
        @JvmField val UTM_CONTENT_AT_KEY = "utm_content_at".md5Digest()

        @JvmField val VT_EVENT_KEY = "vt_event".md5Digest()
        @JvmField val VT_EVENT_AT_KEY = "vt_event_at".md5Digest()

        @JvmField val FROM_USER_KEY = "fromUser".md5Digest()
    }

    /**
     * The field is public, so the stored values can be read back with the companion keys.
     */
    val preferences: SharedPreferences =
        application.getSharedPreferences("analytics_parameter", Context.MODE_PRIVATE)

    fun storeAttribution(referrer: String?) {
        // A null or empty referrer returns before anything is written, so earlier attribution is
        // kept.
        if (referrer.isNullOrEmpty()) return
        className
        // The raw referrer overwrites any earlier one, even when it has no recognized parameters.
        preferences.edit()
            .putString(REFERRER_KEY, referrer)
            .commit()

        // query parameters are looked up by their plain names, stored under hashed keys
        val params = referrer.parseQueryParams()
        params["gclid"]?.let { param ->
            preferences.edit()
                .putString(GCLID_KEY, param)
                .commit()
            className
        }
        // A parameter seen again overwrites its earlier value and refreshes its _at timestamp.
        // Parameters absent from this referrer keep their older values, so the stored UTM fields
        // can come from different referrers.
        params["utm_source"]?.let { param ->
            preferences.edit()
                .putString(UTM_SOURCE_KEY, param)
                .commit()
            // The timestamp is taken at the moment of this write and is not read from the
            // referrer.
            preferences.edit()
                .putString(UTM_SOURCE_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        params["utm_medium"]?.let { param ->
            preferences.edit()
                .putString(UTM_MEDIUM_KEY, param)
                .commit()
            preferences.edit()
                .putString(UTM_MEDIUM_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        params["utm_campaign"]?.let { param ->
            preferences.edit()
                .putString(UTM_CAMPAIGN_KEY, param)
                .commit()
            preferences.edit()
                .putString(UTM_CAMPAIGN_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        params["utm_term"]?.let { param ->
            preferences.edit()
                .putString(UTM_TERM_KEY, param)
                .commit()
            preferences.edit()
                .putString(UTM_TERM_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        params["utm_content"]?.let { param ->
            preferences.edit()
                .putString(UTM_CONTENT_KEY, param)
                .commit()
            preferences.edit()
                .putString(UTM_CONTENT_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        params["vt_event"]?.let { param ->
            preferences.edit()
                .putString(VT_EVENT_KEY, param)
                .commit()
            preferences.edit()
                .putString(VT_EVENT_AT_KEY, getCurrentTimestamp())
                .commit()
            className
        }
        // Like gclid, fromUser gets no timestamp key.
        params["fromUser"]?.let { param ->
            preferences.edit()
                .putString(FROM_USER_KEY, param)
                .commit()
            className
        }
    }

}
