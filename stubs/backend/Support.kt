// Part of the backend stand-in (Backend.kt): support tickets.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Support tickets ("ve9cdae48346bf623", the account's id formatted in): each report or contact
 * message is kept with its fields as sent.
 */
object Support {
    val tickets = CopyOnWriteArrayList<Map<String, Any?>>()

    fun register(backend: Backend) {
        backend.route("ve9cdae48346bf623") { call ->
            tickets.add(call.body)
            mapOf("data" to mapOf("success" to true))
        }
    }
}
