// Part of the backend stand-in (Backend.kt): the internal test screens' video list.
package backend

/**
 * The internal test screens' list: "pro_new_{language}", the newest videos with pro sections in a
 * content language, newest first. The seed's videos are all English, so enUS is the one list.
 */
object Tester {
    fun register(backend: Backend) {
        backend.route("pro_new_enUS") { call ->
            Videos.list(call, call.backend.store.videos.filter { it.getAsJsonArray("proCategories").size() > 0 }.sortedByDescending { it.get("id").asInt })
        }
    }
}
