package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The rewards of each level ("getLevelRewardUrl", from seed/level_rewards.json) and the feedback
 * form ("h111", multipart; an account deletion is sent there as a feedback of type account_deletion,
 * kept with the signed-in account).
 */
object Extras {
    val feedbacks = CopyOnWriteArrayList<Map<String, Any?>>()

    fun register(backend: Backend) {
        backend.route("getLevelRewardUrl") { call -> mapOf("data" to call.backend.store.seed("level_rewards")) }
        backend.route("h111") { call ->
            if (call.param("type") == "account_deletion") call.requireAccount()
            feedbacks.add(call.body)
            mapOf("data" to mapOf("success" to true))
        }
    }
}
