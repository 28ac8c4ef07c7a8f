package backend

import java.util.concurrent.atomic.AtomicInteger

/**
 * The quiz after the watched videos ("getExtendQuestionUrl"): one waiting question a call, taken
 * in turn from seed/extend_questions.json.
 */
object Quiz {
    private val asked = AtomicInteger()

    fun register(backend: Backend) {
        backend.route("getExtendQuestionUrl") { call ->
            val questions = call.backend.store.seed("extend_questions")
            mapOf("data" to questions[Math.floorMod(asked.getAndIncrement(), questions.size())])
        }
    }
}
