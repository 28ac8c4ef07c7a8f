// Part of the backend stand-in (Backend.kt): the account's ask-a-teacher threads.
package backend

/**
 * The account's ask-a-teacher threads (sent through Courses), newest first, a page at a time by
 * the list's offset and limit: each with its subject, lesson and last message.
 */
object Inquiries {
    fun register(backend: Backend) {
        backend.route("vdf70d71585723788") { call -> mapOf("data" to list(call)) }
    }

    private fun list(call: Call): List<Map<String, Any?>> {
        val threads = Courses.inquiries[call.requireAccount()].orEmpty().reversed()
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: threads.size
        val courses = Courses.courses(call.backend.store)
        return threads.drop(offset).take(limit).map { thread ->
            val course = courses.firstOrNull { it.get("id").asString == thread.courseId }
            mapOf(
                "id" to thread.id,
                "content" to thread.messages.lastOrNull()?.second.orEmpty(),
                "courseTitle" to course?.get("courseTitle")?.asString.orEmpty(),
                "section" to thread.section.orEmpty(),
                "subject" to thread.subject.orEmpty(),
                "lastUpdateAt" to thread.createdAt,
                "createAt" to thread.createdAt,
                "lastReplyBySelf" to (thread.messages.lastOrNull()?.first ?: true),
                "read" to true,
            )
        }
    }
}
