package com.minevel.aiqua.sdk.datacollection

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.PreferenceStore
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import rest.QueuedRestClient
import net.ixtemex.RestClient
import java.net.MalformedURLException
import java.net.URL

/**
 * Posts a JSON payload to the per-app data endpoint. Every failure path increments the stored
 * error count before calling error, so the count tracks consecutive failed attempts.
 */
class DataSender(private val context: Context, private val restClient: RestClient) {
    sealed class SendFailure : Exception() {
        object InvalidUrl : SendFailure()
        object InvalidResponse : SendFailure()
    }

    private val localStore = PreferenceStore(context)

    private val appId
        get() = localStore.getAppId()

    /**
     * Get the current retry count
     * @return the retry count
     */
    fun getRetryCount(): Long {
        return localStore.getErrors()
    }

    /**
     * Set the current retry count
     * @param retryCount the value to set the retry count to
     */
    fun setRetryCount(retryCount: Long) {
        localStore.setErrors(retryCount)
    }

    /**
     * Get the current url
     * @return the url
     */
    fun getUrl(): String {
        // An empty result marks missing configuration. URL("") throws MalformedURLException, so
        // send reports InvalidUrl.
        val dbackEndpoint = localStore.getDbackEndpoint() ?: return ""
        var currentAppId = appId
        if(currentAppId == "") return ""
        // Endpoint E and app id A give "E/A/data/".
        return "$dbackEndpoint/$currentAppId/data/"
    }

    /**
     * Send data to the server
     * @param data the data to send
     * @param response the callback to call when the data is sent
     * @param error the callback to call when there is an error
     */
    fun send(data: JSONObject, response: (Boolean) -> Unit, error: (Throwable) -> Unit) {
        try {
            // Built only to validate the address; the URL object is discarded.
            URL(getUrl())
        } catch (e: MalformedURLException) {
            // Re-reading the URL separates missing configuration from a malformed address.
            val errorMessage = if(getUrl().isEmpty()) "Empty URL" else "Invalid URL"
            Logger.warn(errorMessage)
            setRetryCount(getRetryCount() + 1)
            error(SendFailure.InvalidUrl)
            return
        }


        val appSecret = SdkUtils.hashWithSecret(appId)
        val packageName = context.packageName
        val headers = mapOf(
            "Content-Type" to "application/json",
            "appSecret" to appSecret,
            "algorithm" to "SHA256",
            "Package-Name" to packageName
        )

        val responseCallback: (JSONObject?) -> Unit = { result ->
            if (result == null) {
                Logger.warn("Null response")
                setRetryCount(getRetryCount() + 1)
                error(SendFailure.InvalidResponse)
            } else {
                val success = try {
                    // A missing or non-boolean "success" field throws JSONException and counts as
                    // failure.
                    result.getBoolean("success")
                } catch (e: JSONException) {
                    false
                }
                if (success) {
                    response(true)
                } else {
                    Logger.warn("Invalid response")
                    setRetryCount(getRetryCount() + 1)
                    error(SendFailure.InvalidResponse)
                }
            }
        }

        val errorCallback: (Throwable) -> Unit = { throwable ->
            Logger.error("Failed to send data to server. Probably because the network is not available.")
            setRetryCount(getRetryCount() + 1)
            error(throwable)
        }

        // restClient must be a QueuedRestClient; any other implementation throws
        // ClassCastException here.
        val client = restClient as QueuedRestClient
        val request = client.Request("POST", getUrl(), headers, data, responseCallback, errorCallback)
        // send returns once the request is queued, so the outcome arrives only through the
        // callbacks.
        client.requests.offer(request)
    }
}
