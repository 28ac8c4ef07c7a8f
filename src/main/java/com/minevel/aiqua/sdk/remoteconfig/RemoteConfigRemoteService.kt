/*
 * Downloads the app's remote configuration as JSON from a per-app URL, decodes it into
 * RemoteConfig and checks that endpoints and a non-blank dback are present. The public fetch
 * resets the shared Timer and starts attempt zero. Any failure, whether a request error or a
 * failed check, goes to retryIfNeeded, which schedules the next attempt on that Timer with an
 * exponential delay. Once the retry limit is reached, the error callback receives the last
 * failure.
 */
package com.minevel.aiqua.sdk.remoteconfig

import com.minevel.aiqua.sdk.LogLevel
import com.minevel.aiqua.sdk.SdkUtils
import json.readValue
import net.ixtemex.RestClient
import rest.RestClientBase
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

/**
 * exponentialBaseConstant is the base of the retry delay, and the secondary constructor sets it to
 * 3.0.
 */
internal class RemoteConfigRemoteService(
    private val baseUrl: String,
    private val appId: String,
    private val restClient: RestClientBase,
    private var exponentialBaseConstant: Double
) : RemoteConfigService {

    constructor(
        baseUrl: String,
        appId: String,
        restClient: RestClientBase
    ) : this(baseUrl, appId, restClient, 3.0)

    sealed class RemoteConfigRemoteServiceError: Exception() {
        object ResponseDecodingError: RemoteConfigRemoteServiceError()

        object MissingData: RemoteConfigRemoteServiceError()

        object MissingEndpoints: RemoteConfigRemoteServiceError()

        object MalformedRequestURL: RemoteConfigRemoteServiceError()

        object MissingDBack: RemoteConfigRemoteServiceError()

        object Unknown: RemoteConfigRemoteServiceError()
    }

    private val LOG_TAG: String = "RemoteConfigRemoteService"

    /**
     * Built from the constructor values, so baseUrl "base" and appId "42" give "base/42.json".
     */
    private var url: String = "$baseUrl/$appId.json"

    /**
     * Retries allowed after the first attempt, which gives at most four requests per fetch.
     */
    private var retryLimit = 3

    private var timer: Timer = Timer()

    private fun logDecodeError(data: String) {
        SdkUtils.logMessage(
            LogLevel.DEBUG, LOG_TAG, data
        )
    }

    override fun fetchRemoteConfig(
        response: (RemoteConfig) -> Unit,
        error: (Throwable) -> Unit
    ) {
        try {
            // Only checks that the string parses as a URL, and the resulting object is discarded.
            URL(url)
        } catch (mue: MalformedURLException) {
            error(RemoteConfigRemoteServiceError.MalformedRequestURL)
        }

        // Cancelling drops retries still pending from an earlier fetch. A cancelled
        // java.util.Timer cannot schedule again, so a fresh one is created.
        timer.cancel()
        timer = Timer()

        fetchRemoteConfig(response, error, 0)
    }

    /**
     * Makes one attempt, numbered by tries. The cast requires restClient to be a RestClient at
     * runtime.
     */
    private fun fetchRemoteConfig(
        response: (RemoteConfig) -> Unit,
        error: (Throwable) -> Unit,
        tries: Int
    ) {
        (restClient as RestClient).enqueueGet(
            url = url,
            onSuccess = { result ->
                if (result == null) {
                    // Checks run in order: missing body, decoding, endpoints, then dback. The
                    // first failure schedules a retry and ends this attempt.
                    logDecodeError("No data for remote config")
                    retryIfNeeded(tries, error, response, RemoteConfigRemoteServiceError.MissingData)
                    return@enqueueGet
                }
                val config = try {
                    // Any exception while reading the text as RemoteConfig counts as a decoding
                    // failure.
                    result
                        .toString()
                        .reader()
                        .let {
                            it.readValue(RemoteConfig::class)
                        }
                } catch (exception: Exception) {
                    logDecodeError("Failed to decode remote config")
                    retryIfNeeded(tries, error, response, RemoteConfigRemoteServiceError.ResponseDecodingError)
                    return@enqueueGet
                }

                if (config.endpoints == null) {
                    logDecodeError("Failed to decode endpoints")
                    retryIfNeeded(tries, error, response, RemoteConfigRemoteServiceError.MissingEndpoints)
                    return@enqueueGet
                }
                if (config.endpoints.dback.isNullOrBlank()) {
                    logDecodeError("Failed to decode dback")
                    retryIfNeeded(tries, error, response, RemoteConfigRemoteServiceError.MissingDBack)
                    return@enqueueGet
                }

                response(config)
            },
            onError = { exception ->
                logDecodeError("Failed to request remote config: $exception")
                retryIfNeeded(tries, error, response, exception)
            }
        )
    }

    /**
     * The delay is base^(tries+1) seconds. With base 3, tries 0, 1 and 2 wait 3, 9 and 27 seconds,
     * and at tries 3 the error callback gets the exception.
     */
    private fun retryIfNeeded(tries: Int, error: (Throwable) -> Unit, response: (RemoteConfig) -> Unit, exception: Throwable) {
        if (tries < retryLimit) {
            timer.schedule(object: TimerTask() {
                override fun run() {
                    // Runs on the Timer's thread with the same callbacks and the next attempt
                    // number.
                    fetchRemoteConfig(response, error, tries + 1)
                }
            }, ((exponentialBaseConstant.pow((tries + 1))) * 1000).toLong()) // milliseconds conversion
        } else {
            error(exception)
        }

    }
}
