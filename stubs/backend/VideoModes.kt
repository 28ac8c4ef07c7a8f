// Part of the backend stand-in (Backend.kt): the video screen's modes besides listening.
package backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The modes the video screen's menu offers, from backend/seed/video_modes.json: a video's featured
 * words (each with the caption line it is said in), its dictation challenge (levels; a level's
 * questions are the video's caption lines with as many words blanked as the level's number, the
 * longest first; answers sent are scored and the level marked done for the account) and its
 * recording mode (the caption lines, each with the account's recording of it, and a recording
 * sent, kept and served back).
 */
object VideoModes {
    private val modes: List<JsonObject> by lazy { Store.seeded().seed("video_modes").map { it.asJsonObject } }
    private val words: List<JsonObject> by lazy { Store.seeded().seed("words").map { it.asJsonObject } }
    private val levelsDone = ConcurrentHashMap<String, MutableSet<Int>>()
    private val recordings = ConcurrentHashMap<String, ByteArray>()

    fun register(backend: Backend) {
        backend.route("getVideoFeaturedInfoUrl") { call -> featured(call) }
        backend.route("getVideoChallengeListUrl") { call -> levels(call) }
        backend.route("getVideoChallengeQuestionsUrl") { call -> questions(call) }
        backend.route("getVideoChallengeAnswerUrl") { call -> answers(call) }
        backend.route("getVideoRecordingUrl") { call -> recordingLines(call) }
        backend.route("getVideoRecordingUploadUrl") { call -> if (call.method == "POST") upload(call) else recording(call) }
    }

    /** Whether the video's menu offers the mode: listening always, the others as the seed has their content. */
    fun offers(video: JsonObject, mode: String): Boolean = when (mode) {
        "listening" -> true
        "recording" -> video.getAsJsonArray("captionLines").size() > 0
        else -> modeOf(video.get("id").asInt)?.has(if (mode == "featured") "featured" else mode) == true
    }

    private fun modeOf(videoId: Int) = modes.firstOrNull { it.get("videoId").asInt == videoId }

    private fun video(call: Call): JsonObject {
        val id = call.args.firstOrNull()?.toIntOrNull() ?: throw Failure(400, 4400, "no video id")
        return call.backend.store.video(id) ?: throw Failure(404, 4004, "no such video")
    }

    private fun lines(video: JsonObject) = video.getAsJsonArray("captionLines").map { it.asJsonObject }

    private fun lineText(line: JsonObject) = line.getAsJsonObject("originalText").get("text").asString

    private fun clock(seconds: Float) = String.format("%02d:%02d", seconds.toInt() / 60, seconds.toInt() % 60)

    private fun featured(call: Call): Any {
        val video = video(call)
        val featured = modeOf(video.get("id").asInt)?.getAsJsonObject("featured") ?: throw Failure(404, 4004, "no featured words")
        val items = featured.getAsJsonArray("items").map { it.asJsonObject }.map { item ->
            val line = lines(video).firstOrNull { it.getAsJsonObject("originalText").get("id").asInt == item.get("lineId").asInt }
            val start = line?.get("startAt")?.asFloat
            mapOf("word" to item.get("word").asString, "desc" to item.get("desc")?.asString, "badge" to item.get("badge").asInt,
                "quote" to listOfNotNull(line?.let { lineText(it) }), "additional" to null,
                "explain" to mapOf("start" to start, "end" to line?.let { it.get("startAt").asFloat + it.get("duration").asFloat }),
                "appeared_at" to (start?.let { clock(it) } ?: ""))
        }
        return mapOf("data" to mapOf("header" to featured.get("header").asString, "items" to items))
    }

    private fun levelsOf(video: JsonObject) = modeOf(video.get("id").asInt)?.getAsJsonArray("dictation")?.map { it.asJsonObject }
        ?: throw Failure(404, 4004, "no dictation challenge")

    /** The levels with the account's state: those done, the first not done to do, the others not yet. */
    private fun levels(call: Call): Any {
        val video = video(call)
        val done = levelsDone["${call.requireAccount().id}/${video.get("id").asInt}"].orEmpty()
        val toDo = levelsOf(video).map { it.get("level").asInt }.firstOrNull { it !in done }
        val levels = levelsOf(video).map {
            val level = it.get("level").asInt
            mapOf("id" to it.get("id").asInt, "name" to it.get("name").asString, "level" to level, "times" to it.get("times").asInt,
                "isFinishTest" to (level in done), "state" to if (level in done) "Done" else if (level == toDo) "ToDo" else "None")
        }
        return mapOf("status" to true, "data" to mapOf("videoId" to video.get("id").asInt, "youtubeId" to video.get("youtubeId").asString,
            "levels" to levels, "highlights" to emptyList<String>(), "thumbnail" to call.backend.baseUrl + video.get("imageUrl").asString))
    }

    private val token = Regex("[A-Za-z]+(?:'[A-Za-z]+)?|[^A-Za-z\\s]+")

    /** {videoId}/{level}/{times}: each caption line with its level's number of words blanked; the first is to do. */
    private fun questions(call: Call): Any {
        val video = video(call)
        val level = call.args.getOrNull(1)?.toIntOrNull() ?: throw Failure(400, 4400, "no level")
        return mapOf("status" to true, "data" to mapOf("questions" to questionsOf(video, level)))
    }

    private fun questionsOf(video: JsonObject, level: Int): List<Map<String, Any?>> {
        if (levelsOf(video).none { it.get("level").asInt == level }) throw Failure(404, 4004, "no level $level")
        return lines(video).mapIndexed { at, line ->
            val tokens = token.findAll(lineText(line)).map { it.value }.toList()
            val blanks = tokens.indices.filter { tokens[it].first().isLetter() }.sortedByDescending { tokens[it].length }.take(level).sorted()
            val start = line.get("startAt").asFloat
            mapOf("id" to line.getAsJsonObject("originalText").get("id").asInt, "captionsDetailId" to line.getAsJsonObject("originalText").get("id").asInt,
                "level" to level, "answers" to blanks.map { tokens[it] }, "sentence" to lineText(line), "duration" to line.get("duration").asFloat,
                "answerId" to 0, "startAt" to start, "endAt" to start + line.get("duration").asFloat,
                "captionZH" to line.getAsJsonObject("translatedText")?.get("text")?.asString, "blankIndexes" to blanks,
                "words" to tokens.mapIndexed { i, text -> mapOf("text" to text, "isBlank" to (i in blanks), "userAnswer" to null) },
                "answerDefinitions" to blanks.mapNotNull { i -> words.firstOrNull { it.get("text").asString.equals(tokens[i], true) } }.map { definition(it) },
                "type" to if (at == 0) "ToDo" else "None")
        }
    }

    private fun definition(word: JsonObject) = mapOf("id" to word.get("id").asInt, "text" to word.get("text").asString,
        "content" to word.getAsJsonArray("definitions").map { it.asJsonObject }.firstOrNull { it.get("language").asString == "zh-TW" }?.get("text")?.asString,
        "kk" to word.get("phonetic")?.asString?.trim('/'), "pos" to word.get("pos").asString, "psA" to null)

    /** {"level", "questions": [{"id", "answers": [..]}]}: scored against the lines' blanked words; the level is done. */
    private fun answers(call: Call): Any {
        val video = video(call)
        val level = call.param("level")?.toDouble()?.toInt() ?: throw Failure(400, 4400, "no level")
        val asked = (call.body["questions"] as? com.google.gson.JsonArray)?.map { it.asJsonObject } ?: throw Failure(400, 4400, "no answers")
        val expected = questionsOf(video, level)
        val right = asked.count { answer ->
            val question = expected.firstOrNull { it["id"] == answer.get("id").asInt } ?: return@count false
            (question["answers"] as List<*>) == answer.getAsJsonArray("answers").map { it.asString.trim() }
        }
        levelsDone.getOrPut("${call.requireAccount().id}/${video.get("id").asInt}") { ConcurrentHashMap.newKeySet() }.add(level)
        return mapOf("data" to mapOf("correct" to right, "total" to expected.size))
    }

    private fun recordingKey(accountId: Int, videoId: Int, lineId: Int) = "$accountId/$videoId/$lineId"

    /** The video's caption lines, each with the account's recording of it (its address) or none. */
    private fun recordingLines(call: Call): Any {
        val video = video(call)
        val account = call.requireAccount()
        return mapOf("data" to lines(video).map { line ->
            val id = line.getAsJsonObject("originalText").get("id").asInt
            val original = line.getAsJsonObject("originalText").deepCopy()
            original.addProperty("userRecording", recordings[recordingKey(account.id, video.get("id").asInt, id)]?.let { soundUrl(call, account.id, video, id) })
            mapOf("startAt" to line.get("startAt"), "duration" to line.get("duration"), "originalText" to original, "translatedText" to line.get("translatedText"))
        })
    }

    private fun soundUrl(call: Call, accountId: Int, video: JsonObject, lineId: Int) =
        call.backend.baseUrl + "getVideoRecordingUploadUrl/${video.get("id").asInt}/$lineId/$accountId"

    /** multipart captionDetailId and soundFile: the recording of a line, kept for the account. */
    private fun upload(call: Call): Any {
        val video = video(call)
        val account = call.requireAccount()
        val parts = Multipart.parse(call)
        val lineId = parts["captionDetailId"]?.text()?.trim()?.toIntOrNull() ?: throw Failure(400, 4406, "no captionDetailId")
        if (lines(video).none { it.getAsJsonObject("originalText").get("id").asInt == lineId }) throw Failure(404, 4407, "no caption line $lineId")
        val sound = parts["soundFile"]?.bytes?.takeIf { it.isNotEmpty() } ?: throw Failure(400, 4405, "no soundFile")
        recordings[recordingKey(account.id, video.get("id").asInt, lineId)] = sound
        return mapOf("data" to mapOf("id" to lineId, "userId" to account.id, "soundUrl" to soundUrl(call, account.id, video, lineId)))
    }

    /** {videoId}/{lineId}/{accountId}: a recording kept, as its sound. */
    private fun recording(call: Call): Any {
        val video = video(call)
        return recordings[recordingKey(call.args.getOrNull(2)?.toIntOrNull() ?: 0, video.get("id").asInt, call.args.getOrNull(1)?.toIntOrNull() ?: 0)]
            ?: throw Failure(404, 4403, "no recording")
    }

    /** A caption line of the seed videos by its id, with its video. */
    fun line(call: Call, id: Int): Pair<JsonObject, JsonObject>? = call.backend.store.videos.firstNotNullOfOrNull { video ->
        lines(video).firstOrNull { it.getAsJsonObject("originalText").get("id").asInt == id }?.let { video to it }
    }
}
