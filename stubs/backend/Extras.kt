// Part of the backend stand-in (Backend.kt): all course cards, level rewards and the feedback form.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every course card for the tester's course search ("getCourseCardsUrl", the course tab's cards
 * unpaged), the rewards of each level ("getLevelRewardUrl", from seed/level_rewards.json) and the feedback
 * form ("h111", multipart; an account deletion is sent there as a feedback of type account_deletion,
 * kept with the signed-in account).
 */
object Extras {
    val feedbacks = CopyOnWriteArrayList<Map<String, Any?>>()

    fun register(backend: Backend) {
        backend.route("getCourseCardsUrl") { call -> mapOf("data" to mapOf("position" to 0, "cards" to Courses.cards(call, all = true))) }
        backend.route("getLevelRewardUrl") { call -> mapOf("data" to call.backend.store.seed("level_rewards")) }
        backend.route("h111") { call ->
            if (call.param("type") == "account_deletion") call.requireAccount()
            feedbacks.add(call.body)
            mapOf("data" to mapOf("success" to true))
        }
    }
}
