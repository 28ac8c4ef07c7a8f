// Part of the backend stand-in (Backend.kt): the later older version's social replies.
package backend

import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The later older version's social replies, under the keys of the native legacy
 * getters (stubs/native/VT.c): a comment's replies, newest first, ten a page ("h119": comment,
 * page, user id, language, key; a reply the user liked is marked), a like or unlike of a reply or
 * comment ("h87": email, comment, email, code; field vote) and a new reply ("h68": email, code,
 * type; multipart comment_id, message and a picture and a recording, served back under
 * "social_files"). The replies are seeded from seed/social_replies.json.
 */
object Social {
    private const val PAGE = 10

    class Reply(val id: Int, val commentId: String, val userName: String, val message: String, val createdAt: Long) {
        val likedBy: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var seededVotes = 0
        var picture: ByteArray? = null
        var voice: ByteArray? = null
    }

    class State(backend: Backend) {
        val replies = CopyOnWriteArrayList(backend.store.seed("social_replies").map { it.asJsonObject }.map {
            Reply(it.get("id").asInt, it.get("comment_id").asString, it.get("user_name").asString, it.get("message").asString,
                Instant.parse(it.get("created_at").asString).toEpochMilli()).apply { seededVotes = it.get("vote").asInt }
        })
        val nextId = AtomicInteger(replies.maxOf { it.id } + 1)
        val commentLikes = ConcurrentHashMap<Int, MutableSet<String>>()
    }

    fun register(backend: Backend) {
        val state = State(backend)
        backend.route("h119") { call ->
            val page = call.args.getOrNull(1)?.toIntOrNull() ?: 0
            val userId = if (call.args.size >= 5) call.args[2] else ""
            val replies = state.replies.filter { it.commentId == call.args.getOrNull(0) }.sortedByDescending { it.createdAt }
            mapOf("replies" to replies.drop(page * PAGE).take(PAGE).map { reply ->
                mapOf("id" to reply.id.toString(), "user_name" to reply.userName, "user_avatar" to "", "message" to reply.message,
                    "picture" to (reply.picture?.let { call.backend.baseUrl + "social_files/${reply.id}/picture" } ?: ""),
                    "mp3" to (reply.voice?.let { call.backend.baseUrl + "social_files/${reply.id}/voice" } ?: ""),
                    "vote" to reply.seededVotes + reply.likedBy.size, "voted" to (userId.isNotEmpty() && userId in reply.likedBy),
                    "created_at" to reply.createdAt)
            })
        }
        backend.route("h87") { call ->
            val account = account(call, call.args.getOrNull(0), call.args.getOrNull(3))
            val id = call.args.getOrNull(1)?.toIntOrNull() ?: throw Failure(400, 4400, "no comment")
            val likedBy = state.replies.firstOrNull { it.id == id }?.likedBy ?: state.commentLikes.getOrPut(id) { ConcurrentHashMap.newKeySet() }
            if (call.param("vote") == "1") likedBy.add(account.id.toString()) else likedBy.remove(account.id.toString())
            mapOf("success" to "true")
        }
        backend.route("h68") { call ->
            val account = account(call, call.args.getOrNull(0), call.args.getOrNull(1))
            val parts = Multipart.parse(call)
            val commentId = parts["comment_id"]?.text() ?: throw Failure(400, 4400, "no comment")
            val message = parts["message"]?.text().orEmpty()
            if (message.isBlank() && parts["picture"] == null && parts["voice"] == null) throw Failure(400, 4400, "an empty reply")
            state.replies.add(Reply(state.nextId.getAndIncrement(), commentId, account.name, message, System.currentTimeMillis()).apply {
                picture = parts["picture"]?.bytes
                voice = parts["voice"]?.bytes
            })
            mapOf("success" to "true")
        }
        backend.route("social_files") { call ->
            val reply = state.replies.firstOrNull { it.id == call.args.getOrNull(0)?.toIntOrNull() }
            (if (call.args.getOrNull(1) == "voice") reply?.voice else reply?.picture) ?: throw Failure(404, 404, "no such file")
        }
    }

    /** The account whose email and session code the address names. */
    private fun account(call: Call, email: String?, code: String?): Account {
        val account = code?.let { call.backend.store.accountFor(it) }
        if (account == null || !account.email.equals(email, ignoreCase = true)) throw Failure(401, 4001, "sign in first")
        return account
    }
}
