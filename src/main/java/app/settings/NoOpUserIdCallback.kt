package app.settings

import com.onesignal.ud3a

import org.json.JSONObject

/**
 * Implements ud3a.u780 with empty bodies, so both results are ignored.
 */
class NoOpUserIdCallback : ud3a.u780 {
    override fun Ϳ(results: JSONObject?) {
    }

    override fun Ԩ(error: ud3a.u588?) {
    }
}
