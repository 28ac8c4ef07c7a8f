// Part of the backend stand-in (Backend.kt): the quiz after watched videos and the caption lines studied.
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The quiz after the watched videos ("getExtendQuestionUrl"): one waiting question a call, taken
 * in turn from seed/extend_questions.json; and the caption lines an account studies
 * ("getCaptionUrl/{id}"), kept per account.
 */
object Quiz {
    private val asked = AtomicInteger()
    val studied = ConcurrentHashMap<Int, MutableSet<Int>>()

    fun register(backend: Backend) {
        backend.route("getExtendQuestionUrl") { call ->
            val questions = call.backend.store.seed("extend_questions")
            mapOf("data" to questions[Math.floorMod(asked.getAndIncrement(), questions.size())])
        }
        backend.route("getCaptionUrl") { call ->
            val captionId = call.args.firstOrNull()?.toIntOrNull() ?: throw Failure(400, 4000, "caption id")
            studied.getOrPut(call.requireAccount().id) { CopyOnWriteArraySet() }.add(captionId)
            mapOf("data" to mapOf("id" to captionId))
        }
    }
}
