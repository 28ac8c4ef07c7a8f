// Part of the backend stand-in (Backend.kt): the shorts feed, channels and hashtags.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shorts (seed/shorts.json, seed/channels.json), all under the shorts base key with the action as
 * the next path segment: the feed (filtered by tag, channel or category, the account's saved
 * shorts with method=user_fav, a given short first, shuffled by seed unless ordered by time),
 * channel and hashtag info, a channel's products, and the account's saves, likes, watched time, answers and subscribed
 * channels and hashtags.
 */
object Shorts {
    class Marks {
        val saved = CopyOnWriteArrayList<Int>()
        val liked: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        val channels = CopyOnWriteArrayList<String>()
        val tags = CopyOnWriteArrayList<String>()
        val watched = ConcurrentHashMap<Int, Long>()
        val answers = ConcurrentHashMap<Int, Boolean>()
    }

    class State(val backend: Backend) {
        val shorts: List<JsonObject> by lazy { backend.store.seed("shorts").map { it.asJsonObject } }
        val channels: List<JsonObject> by lazy { backend.store.seed("channels").map { it.asJsonObject } }
        private val marks = ConcurrentHashMap<Int, Marks>()

        fun marks(call: Call): Marks = marks.getOrPut(call.requireAccount().id) { Marks() }

        fun short(id: Int?) = shorts.firstOrNull { it.get("short_id").asInt == id } ?: throw Failure(404, 4501, "no short $id")

        fun channel(id: String?) = channels.firstOrNull { it.get("id").asString == id } ?: throw Failure(404, 4502, "no channel $id")
    }

    fun register(backend: Backend) {
        val state = State(backend)
        backend.route("vcd5ac6f403d60dad") { call ->
            val shortId = call.param("short_id")?.toIntOrNull()
            when (call.args.firstOrNull()) {
                "shorts" -> feed(call, state)
                "get_category_shorts" -> list(call, state, state.shorts.filter { it.get("level").asString.equals(call.param("category"), true) || call.param("category") == "recommended_for_you" })
                "get_channel_info" -> {
                    val channel = state.channel(call.param("channel_id"))
                    mapOf("data" to channel.deepCopy().apply {
                        addProperty("avatar", backend.baseUrl + get("avatar").asString)
                        addProperty("user_channel_subscribed", call.account != null && get("id").asString in state.marks(call).channels)
                    })
                }
                "get_tag_info" -> {
                    val tag = call.param("tag").orEmpty()
                    if (state.shorts.none { tag in it.getAsJsonArray("tags").map { t -> t.asString } }) throw Failure(404, 4503, "no hashtag $tag")
                    mapOf("data" to mapOf("id" to tag, "tag" to tag, "user_tag_subscribed" to (call.account != null && tag in state.marks(call).tags)))
                }
                "get_user_subscribe_channels" -> page(call, state.marks(call).channels.reversed().map { id ->
                    state.channel(id).deepCopy().apply { addProperty("avatar", backend.baseUrl + get("avatar").asString) }
                })
                "get_user_subscribe_tags" -> page(call, state.marks(call).tags.reversed().map { mapOf("id" to it, "tag" to it) })
                "get_shorts_products" -> mapOf("data" to (state.channel(call.param("channel_id")).getAsJsonArray("products") ?: JsonArray())
                    .map { it.asJsonObject.deepCopy().apply { addProperty("img_url", backend.baseUrl + get("img_url").asString) } })
                "set_shorts_user_fav" -> set(state.marks(call).saved, state.short(shortId).get("short_id").asInt, status(call))
                "set_shorts_user_like" -> {
                    val id = state.short(shortId).get("short_id").asInt
                    state.marks(call).liked.apply { if (status(call)) add(id) else remove(id) }
                    success()
                }
                "set_shorts_user_watched_time" -> {
                    state.marks(call).watched.merge(state.short(shortId).get("short_id").asInt, call.param("time")?.toLongOrNull() ?: 0L, Long::plus)
                    success()
                }
                "set_shorts_user_qa" -> {
                    state.marks(call).answers[call.param("shorts_qa_id")?.toIntOrNull() ?: throw Failure(400, 4504, "no shorts_qa_id")] = call.param("correct") == "1"
                    success()
                }
                "set_shorts_user_subscribe_channel" -> set(state.marks(call).channels, state.channel(call.param("channel_id")).get("id").asString, status(call))
                "set_shorts_user_subscribe_tag" -> set(state.marks(call).tags, call.param("tag") ?: throw Failure(400, 4505, "no tag"), status(call))
                else -> throw Failure(404, 404, "no shorts action ${call.args.firstOrNull()}")
            }
        }
    }

    private fun feed(call: Call, state: State): Any {
        val marks = call.account?.let { state.marks(call) }
        var list: List<JsonObject> = when {
            call.param("method") == "user_fav" -> marks?.saved?.reversed()?.map { state.short(it) } ?: call.requireAccount().let { emptyList() }
            call.param("tag") != null -> state.shorts.filter { call.param("tag") in it.getAsJsonArray("tags").map { t -> t.asString } }
            call.param("channel_id") != null -> state.shorts.filter { it.get("channel_id").asString == call.param("channel_id") }
            else -> state.shorts
        }
        if (call.param("method") != "user_fav") {
            list = if (call.param("order") == "time") list.sortedByDescending { it.get("publish_at").asString }
            else list.shuffled(java.util.Random(call.param("seed")?.toLongOrNull() ?: 0L))
        }
        // the short the feed was opened at comes first
        call.param("short_id")?.toIntOrNull()?.let { first -> list = list.sortedBy { if (it.get("short_id").asInt == first) 0 else 1 } }
        return list(call, state, list)
    }

    private fun list(call: Call, state: State, shorts: List<JsonObject>): Any {
        val marks = call.account?.let { state.marks(call) }
        return page(call, shorts.map { short ->
            val id = short.get("short_id").asInt
            val channel = state.channel(short.get("channel_id").asString)
            short.deepCopy().apply {
                addProperty("thumbnail_url", call.backend.baseUrl + get("thumbnail_url").asString)
                addProperty("channel_title", channel.get("title").asString)
                addProperty("channel_avatar", call.backend.baseUrl + channel.get("avatar").asString)
                addProperty("like_counts", get("like_counts").asInt + if (marks?.liked?.contains(id) == true) 1 else 0)
                addProperty("user_like", marks?.liked?.contains(id) == true)
                addProperty("user_fav", marks?.saved?.contains(id) == true)
                addProperty("user_channel_subscribed", marks?.channels?.contains(channel.get("id").asString) == true)
            }
        })
    }

    private fun page(call: Call, items: List<Any>): Any {
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 10
        return mapOf("data" to items.drop(offset).take(limit))
    }

    private fun status(call: Call): Boolean = (call.param("status") ?: throw Failure(400, 4506, "no status")).let { it == "1" || it == "true" }

    private fun <T> set(list: MutableList<T>, item: T, on: Boolean): Any {
        list.remove(item)
        if (on) list.add(item)
        return success()
    }

    private fun success() = mapOf("data" to mapOf("success" to true))
}
