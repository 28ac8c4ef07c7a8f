// Part of the backend stand-in (Backend.kt): pronunciation challenges, their comments, likes and recordings.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Pronunciation challenges (seed/challenges.json): the list, one challenge, their counts and the
 * account's like state; comments and replies, posted as multipart with text and/or a recording
 * (the file is kept and served back under "recordings"); likes of challenges and comments; and the
 * analysis of an uploaded recording, scored from the sound it received against the words of the
 * caption line, with the account's best score per line; an account without a plan has three
 * analyses on trial, which the membership summary ("vbef97ee711774a59") tells. Whether caption
 * lines can be analysed ("v85f3ec2e84ecb99f"): the lines it knows that have words.
 */
object Challenges {
    const val TRIAL_ANALYSES = 3

    class Comment(
        val id: Int, val challengeId: Int, val parentId: Int?, val owner: Account,
        val content: String, val audio: ByteArray?, val createdAt: Long,
    ) {
        val likedBy: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    }

    class State(val backend: Backend) {
        val challenges: List<JsonObject> by lazy { backend.store.seed("challenges").map { it.asJsonObject } }
        val comments = CopyOnWriteArrayList<Comment>()
        val nextId = AtomicInteger(1)
        val challengeLikes = ConcurrentHashMap<Int, MutableSet<Int>>()
        val listened = ConcurrentHashMap<Int, AtomicInteger>()
        val bestScores = ConcurrentHashMap<String, Int>()
        val analyses = ConcurrentHashMap<Int, ByteArray>()

        val analysesBy = ConcurrentHashMap<Int, AtomicInteger>()

        /** Analyses an account without a plan may still have: [TRIAL_ANALYSES] in all. */
        fun trialLeft(account: Account) = maxOf(0, TRIAL_ANALYSES - (analysesBy[account.id]?.get() ?: 0))

        fun challenge(id: Int) = challenges.firstOrNull { it.get("id").asInt == id } ?: throw Failure(404, 4401, "no challenge $id")

        /** A challenge by its id, or by its day (yyyyMMdd, as a challenge-day link names it): the one published that day. */
        fun challenge(key: String?) = challenges.firstOrNull { it.get("id").asString == key }
            ?: challenges.firstOrNull { it.get("publishedAt").asString.take(10).replace("-", "") == key }
            ?: throw Failure(404, 4401, "no challenge $key")
    }

    fun register(backend: Backend) {
        val state = State(backend)
        // the challenges, newest first; one challenge, by id or day (GET), or its "listened" report (PUT)
        backend.route("v71bc46fe6cab4c31") { call -> list(call, state) }
        backend.route("v531d932eb5f30553") { call ->
            val challenge = state.challenge(call.args.getOrNull(1))
            if (call.method == "GET") mapOf("data" to detail(call, challenge))
            else { state.listened.getOrPut(challenge.get("id").asInt) { AtomicInteger() }.incrementAndGet(); null }
        }
        backend.route("v27bd3a1f01315026") { call -> mapOf("data" to ids(call, "challengeIds").map { extra(state, it) }) }
        backend.route("v302102dfe86fcdcf") { call ->
            val account = call.requireAccount()
            mapOf("data" to ids(call, "challengeIds").map { id ->
                mapOf("id" to id, "liked" to (state.challengeLikes[id]?.contains(account.id) == true),
                    "hasChallenged" to state.comments.any { it.challengeId == id && it.owner.id == account.id && it.audio != null })
            })
        }
        // a challenge's comments (GET, paged) or a new one (POST multipart); a comment's replies
        backend.route("v84543f59abfc4b6c") { call -> comments(call, state, call.args.getOrNull(1)?.toIntOrNull() ?: 0, null) }
        backend.route("v554d9f839978b87f") { call ->
            comments(call, state, call.args.getOrNull(1)?.toIntOrNull() ?: 0, call.args.getOrNull(2)?.toIntOrNull() ?: 0)
        }
        backend.route("v3294c87afee0645f") { call ->
            mapOf("data" to ids(call, "commentIds").map { id ->
                mapOf("id" to id, "totalLikes" to (state.comments.firstOrNull { it.id == id }?.likedBy?.size ?: 0),
                    "totalReplies" to state.comments.count { it.parentId == id })
            })
        }
        backend.route("v37c3baca324ddc92") { call ->
            val account = call.requireAccount()
            mapOf("data" to ids(call, "commentIds").map { id ->
                mapOf("id" to id, "liked" to (state.comments.firstOrNull { it.id == id }?.likedBy?.contains(account.id) == true))
            })
        }
        // likes: {"data": {"liked": true|false}}
        backend.route("v6d25d2cdfc594497") { call ->
            val account = call.requireAccount()
            val id = state.challenge(call.args.getOrNull(1)?.toIntOrNull() ?: 0).get("id").asInt
            val likes = state.challengeLikes.getOrPut(id) { ConcurrentHashMap.newKeySet() }
            if (liked(call)) likes.add(account.id) else likes.remove(account.id)
            null
        }
        backend.route("vbfc234ec6ab92db3") { call ->
            val account = call.requireAccount()
            val comment = state.comments.firstOrNull { it.id == call.args.getOrNull(2)?.toIntOrNull() } ?: throw Failure(404, 4402, "no such comment")
            if (liked(call)) comment.likedBy.add(account.id) else comment.likedBy.remove(account.id)
            null
        }
        // one of the account's comments: {"data": {"deleted": true}} removes it with its replies
        backend.route("v3d4ebd8572fee4f2") { call ->
            val account = call.requireAccount()
            val id = call.args.getOrNull(2)?.toIntOrNull()
            val comment = state.comments.firstOrNull { it.id == id && it.owner.id == account.id } ?: throw Failure(404, 4402, "no such comment")
            if ((call.body["data"] as? JsonObject)?.get("deleted")?.asBoolean == true) state.comments.removeAll { it === comment || it.parentId == comment.id }
            null
        }
        // recording analysis (POST multipart: soundFile, captionLineId) and the best score of a line
        backend.route("v9dfc33dd718da31d") { call -> analyze(call, state) }
        // whether caption lines can be analysed (POST captionDetailIds): a line the analysis knows, with words to score
        backend.route("v85f3ec2e84ecb99f") { call ->
            val ids = (call.body["captionDetailIds"] as? JsonElement)?.asJsonArray?.map { it.asInt }.orEmpty()
            mapOf("data" to mapOf("items" to ids.map { id ->
                mapOf("captionDetailId" to id, "canBeAnalyzed" to (lineText(state, id)?.any { it.isLetterOrDigit() } == true))
            }))
        }
        backend.route("v7178e881af9a396a") { call ->
            val account = call.requireAccount()
            mapOf("data" to state.bestScores["${account.id}/${call.args.getOrNull(1)}"]?.let { mapOf("score" to it) })
        }
        // the account's membership summary: its plan, if any, and the trial analyses it has left
        backend.route("vbef97ee711774a59") { call ->
            val account = call.requireAccount()
            val plan = Payments.active(call, account)
            mapOf("data" to mapOf("shop" to if (plan == null) "" else "redeem", "purchaseRecords" to emptyList<String>(),
                "purchaseSummary" to mapOf("permission" to (plan?.plan?.get("productType")?.asString ?: "free"),
                    "availableRecordings" to state.trialLeft(account), "expireAt" to plan?.expiredAt?.time?.div(1000)?.toInt(),
                    "displayName" to plan?.plan?.get("title")?.asString)))
        }
        backend.route("recordings") { call ->
            val id = call.args.getOrNull(0)?.toIntOrNull() ?: 0
            state.comments.firstOrNull { it.id == id }?.audio ?: state.analyses[id] ?: throw Failure(404, 4403, "no recording $id")
        }
    }

    private fun list(call: Call, state: State): Any {
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 20
        val page = state.challenges.sortedByDescending { it.get("publishedAt").asString }.drop(offset).take(limit)
        return mapOf("data" to page.map { summary(call, it) })
    }

    private fun summary(call: Call, challenge: JsonObject): JsonObject = JsonObject().apply {
        for (name in listOf("id", "title", "content", "duration", "startAt", "publishedAt", "youtubeId")) add(name, challenge.get(name))
        addProperty("imageUrl", call.backend.baseUrl + challenge.get("imageUrl").asString)
        addProperty("totalListened", 0)
        add("host", challenge.getAsJsonObject("host").deepCopy().apply { remove("comment"); absolute(call, this, "avatarUrl") })
    }

    private fun detail(call: Call, challenge: JsonObject): JsonObject = challenge.deepCopy().apply {
        absolute(call, this, "imageUrl")
        absolute(call, this, "audioUrl")
        absolute(call, getAsJsonObject("host"), "avatarUrl")
        addProperty("totalListened", 0)
    }

    private fun absolute(call: Call, json: JsonObject, name: String) = json.addProperty(name, call.backend.baseUrl + json.get(name).asString)

    private fun extra(state: State, id: Int) = mapOf(
        "id" to id,
        "totalListened" to (state.listened[id]?.get() ?: 0),
        "totalLikes" to (state.challengeLikes[id]?.size ?: 0),
        "totalReplies" to state.comments.count { it.challengeId == id && it.parentId == null },
    )

    /** The ids a POST lists, as {"data": {name: [...]}} or {name: [...]}. */
    private fun ids(call: Call, name: String): List<Int> {
        val data = call.body["data"] as? JsonObject
        val list = (data?.get(name) ?: call.body[name] as? JsonElement) ?: return emptyList()
        return list.asJsonArray.map { it.asInt }
    }

    private fun liked(call: Call): Boolean {
        val data = call.body["data"] as? JsonObject
        return data?.get("liked")?.asBoolean ?: call.param("liked").toBoolean()
    }

    private fun comments(call: Call, state: State, challengeId: Int, parentId: Int?): Any? {
        state.challenge(challengeId)
        if (call.method == "POST") {
            val account = call.requireAccount()
            val parts = Multipart.parse(call)
            val content = parts["content"]?.text().orEmpty()
            val audio = parts["soundFile"]?.bytes
            if (content.isBlank() && (audio == null || audio.isEmpty())) throw Failure(400, 4404, "a comment needs text or a recording")
            state.comments.add(Comment(state.nextId.getAndIncrement(), challengeId, parentId, account, content, audio, System.currentTimeMillis() / 1000))
            return null
        }
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 30
        val list = state.comments.filter { it.challengeId == challengeId && it.parentId == parentId }.sortedByDescending { it.id }
        return mapOf("data" to list.drop(offset).take(limit).map { comment ->
            mapOf(
                "id" to comment.id,
                "content" to comment.content,
                "createdAt" to java.time.Instant.ofEpochSecond(comment.createdAt).toString(),
                "audioUrl" to comment.audio?.let { call.backend.baseUrl + "recordings/${comment.id}" },
                "owner" to mapOf(
                    "id" to comment.owner.id, "displayName" to comment.owner.name, "userName" to comment.owner.name,
                    "email" to comment.owner.email, "avatarUrl" to "", "contentLanguage" to comment.owner.language,
                ),
            )
        })
    }

    /**
     * Scores a recording of the caption line's words. The sound is cut into one equal stretch per
     * word; a stretch scores by its loudness (the mean distance of its samples from their
     * middle, 16-bit little-endian PCM after any container header is skipped, full marks from a
     * quarter of the full range up), so silence scores 0 and a word said clearly 100.
     */
    private fun analyze(call: Call, state: State): Any {
        val account = call.requireAccount()
        val parts = Multipart.parse(call)
        if (Payments.active(call, account) == null && state.trialLeft(account) == 0) throw Failure(403, 4410, "no trial analyses left")
        val sound = parts["soundFile"]?.bytes ?: throw Failure(400, 4405, "no soundFile")
        val lineId = parts["captionLineId"]?.text()?.trim()?.toIntOrNull() ?: throw Failure(400, 4406, "no captionLineId")
        // line 0 (the challenge's reply box names none): the whole recording is one stretch
        val text = if (lineId == 0) "" else lineText(state, lineId) ?: throw Failure(404, 4407, "no caption line $lineId")
        val words = text.split(" ").map { it.trim { c -> !c.isLetterOrDigit() && c != '\'' } }.filter { it.isNotEmpty() }.ifEmpty { listOf("") }
        val samples = pcm(sound)
        if (samples.isEmpty()) throw Failure(400, 4408, "the recording is empty")
        state.analysesBy.getOrPut(account.id) { AtomicInteger() }.incrementAndGet()
        val analysisId = state.nextId.getAndIncrement()
        state.analyses[analysisId] = sound
        val size = samples.size
        val results = words.mapIndexed { i, word ->
            val from = size * i / words.size
            val to = maxOf(from + 1, size * (i + 1) / words.size)
            val stretch = samples.copyOfRange(from, minOf(to, size))
            val mean = stretch.average()
            val loudness = stretch.sumOf { abs(it - mean) } / stretch.size
            val score = minOf(100, (loudness * 100 / 8192).roundToInt())
            mapOf(
                "word" to word, "phoneticSymbol" to null, "score" to score,
                // positions in hundredths of the recording, as the syllable view plays them back
                "startAt" to from * 100 / size, "endAt" to to * 100 / size,
                "soundUrl" to call.backend.baseUrl + "recordings/$analysisId",
                "components" to listOf(mapOf("component" to word, "startAt" to from * 100 / size, "endAt" to to * 100 / size,
                    "pronunciations" to listOf(mapOf("phoneticSymbol" to word.lowercase(), "comment" to "", "score" to score)))),
            )
        }
        val score = (results.sumOf { it["score"] as Int }.toDouble() / results.size).roundToInt()
        val key = "${account.id}/$lineId"
        val best = maxOf(score, state.bestScores[key] ?: 0).also { state.bestScores[key] = it }
        return mapOf("data" to mapOf(
            "score" to score, "bestScore" to best,
            "comments" to when { score >= 80 -> "Clear and easy to follow."; score >= 50 -> "Mostly clear; say the quiet words louder."; else -> "Too quiet to follow; speak closer to the microphone." },
            "feedback" to emptyList<Any>(), "result" to results,
        ))
    }

    /** The text of a caption line: a challenge's own line or a line of a seeded video. */
    private fun lineText(state: State, id: Int): String? {
        state.challenges.firstOrNull { it.getAsJsonObject("caption")?.getAsJsonObject("originalText")?.get("id")?.asInt == id }
            ?.let { return it.get("content").asString }
        for (video in state.backend.store.videos) {
            for (line in video.getAsJsonArray("captionLines")) {
                val original = line.asJsonObject.getAsJsonObject("originalText") ?: continue
                if (original.get("id").asInt == id) return original.get("text").asString
            }
        }
        return null
    }

    /** The samples of a recording: a RIFF/WAVE file's data, else the whole file, as 16-bit LE PCM. */
    private fun pcm(sound: ByteArray): IntArray {
        var start = 0
        if (sound.size > 44 && String(sound, 0, 4, Charsets.US_ASCII) == "RIFF") start = 44
        return IntArray((sound.size - start) / 2) { i ->
            (sound[start + 2 * i].toInt() and 0xFF) or (sound[start + 2 * i + 1].toInt() shl 8)
        }
    }
}

/** The parts of a multipart/form-data body, by field name. */
object Multipart {
    class Part(val fileName: String?, val bytes: ByteArray) {
        fun text() = bytes.toString(Charsets.UTF_8)
    }

    fun parse(call: Call): Map<String, Part> {
        val boundary = call.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Failure(400, 4409, "expected multipart/form-data")
        val body = call.bytes
        val marker = "--$boundary".toByteArray()
        val parts = HashMap<String, Part>()
        var at = indexOf(body, marker, 0)
        while (at >= 0) {
            val start = at + marker.size + 2 // the CRLF after the boundary
            val next = indexOf(body, marker, start)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (headerEnd in 0 until next) {
                val headers = String(body, start, headerEnd - start, Charsets.UTF_8)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                if (name != null) parts[name] = Part(fileName, body.copyOfRange(headerEnd + 4, next - 2))
            }
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
