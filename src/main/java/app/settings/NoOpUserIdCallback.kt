package app.settings

import com.onesignal.OneSignal

import org.json.JSONObject

/**
 * Implements OneSignal's completion handler with empty bodies, so both results are ignored.
 */
class NoOpUserIdCallback : OneSignal.OSExternalUserIdUpdateCompletionHandler {
    override fun onSuccess(results: JSONObject?) {
    }

    override fun onFailure(error: OneSignal.ExternalIdError?) {
    }
}
