// Part of the backend stand-in (Backend.kt): the analytics upload pool and the app's event log.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * The analytics upload pool: the app posts its waiting events as one JSON array, with its API key
 * in the APIKEY header; the backend keeps each batch in the order it came. The app's own event log
 * ("v4ba34cc698bf3d8e", a signed-in user's {"events": [{"name": ..}]}) is kept by name.
 */
object Analytics {
    fun register(backend: Backend) {
        // the upload address of release builds, then the one of debuggable builds
        listOf("v82c2be32ee6a180c", "vb8fd6a1c64c133bf").forEach { key -> backend.route(key) { call -> receive(call) } }
        backend.route("v4ba34cc698bf3d8e") { call ->
            call.requireAccount()
            (call.body["events"] as? JsonArray)?.forEach { call.backend.store.loggedEvents.add(it.asJsonObject.get("name").asString) }
            null
        }
    }

    private fun receive(call: Call): Any? {
        if (call.method != "POST") throw Failure(405, 405, "events are posted")
        if (call.header("APIKEY") != "v4a450605bc4bb103") throw Failure(401, 401, "no valid API key")
        val events = JsonParser.parseString(call.bytes.toString(Charsets.UTF_8)).asJsonArray.map { it.asJsonObject }
        if (events.any { !it.has("eventType") }) throw Failure(400, 400, "an event has no type")
        call.backend.store.analyticsBatches.add(events)
        return null
    }
}
