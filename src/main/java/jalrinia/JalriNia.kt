/*
 * Holds process-wide client state in a singleton. initialize stores the dataset ID, URL and access
 * key, and starts an empty event list. initialize must run before getTransformedEvents, because
 * the list is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package jalrinia

import sdk.EventSourceType
import sdk.SdkSettings

object JalriNia {
    private lateinit var transformedEvents: MutableList<Map<String, Any>>
    private var pendingCount = 0
    private var credentials: JalriNiaCredentials? = null

    fun initialize (
        datasetID: String,
        url: String,
        accessKey: String
    ) {
        SdkSettings.isEnabled(EventSourceType.APP_EVENTS)
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        // Each call replaces the list, so events gathered before a repeated initialize are
        // dropped.
        transformedEvents = mutableListOf()
    }

    fun getTransformedEvents(): List<Map<String, Any>> {
        // Returns the same mutable list typed as read-only, without copying it.
        return transformedEvents
    }

    private val successCodes = hashSetOf<Int?>(
        200, // Ok
        202, // Accepted
    )

    private val retryCodes = hashSetOf<Int?>(
        503, // Service Unavailable
        504, // Gateway Timeout
        429, // Too Many Requests
    )

    private data class JalriNiaCredentials (
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
    )
}
