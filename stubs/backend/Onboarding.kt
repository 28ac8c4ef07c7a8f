// Part of the backend stand-in (Backend.kt): onboarding questions, hobbies and TOEIC grades.
package backend

/**
 * Onboarding: its questions ("v8d51b28a8d2e08b9", in the user's language; the seed is English for
 * every language), the hobbies to choose from ("hobbiesPath") and the TOEIC grades a learner
 * starts from ("toeicGradingPath"), each from its seed file.
 */
object Onboarding {
    fun register(backend: Backend) {
        backend.route("v8d51b28a8d2e08b9") { call -> mapOf("data" to mapOf("questions" to call.backend.store.seed("onboarding_questions"))) }
        backend.route("hobbiesPath") { call -> mapOf("data" to call.backend.store.seed("hobbies")) }
        backend.route("toeicGradingPath") { call -> mapOf("data" to call.backend.store.seed("toeic_gradings")) }
    }
}
