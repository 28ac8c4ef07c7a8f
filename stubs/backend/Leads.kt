// Part of the backend stand-in (Backend.kt): lead forms (CPL events).
package backend

import com.google.gson.JsonObject
import java.util.WeakHashMap

/**
 * Lead forms (CPL events): the forms a signed-in user can fill in ("cplEvents", seed/cpl_events.json)
 * and a filled-in form ("v2708850f97c18a67/<user id>"): a name and a phone for a listed event, kept
 * once per account and event; an unknown event or an empty field is refused.
 */
object Leads {
    private val sent = WeakHashMap<Store, HashMap<Int, HashMap<Int, JsonObject>>>()

    fun register(backend: Backend) {
        backend.route("cplEvents") { call ->
            call.requireAccount()
            mapOf("data" to call.backend.store.seed("cpl_events"))
        }
        backend.route("v2708850f97c18a67") { call -> send(call) }
    }

    private fun send(call: Call): Any {
        val account = call.requireAccount()
        val form = call.body["data"] as? JsonObject ?: throw Failure(400, 4000, "no form")
        val eventId = form.get("cplEventId")?.asInt
        if (call.backend.store.seed("cpl_events").none { it.asJsonObject.get("id").asInt == eventId }) {
            throw Failure(404, 4041, "no such event")
        }
        if (form.get("displayName")?.asString.isNullOrBlank() || form.get("phone")?.asString.isNullOrBlank()) {
            throw Failure(400, 4002, "a name and a phone are needed")
        }
        synchronized(sent) { sent.getOrPut(call.backend.store) { HashMap() }.getOrPut(account.id) { HashMap() }[eventId!!] = form }
        return JsonObject()
    }
}
