// Part of the backend stand-in (Backend.kt): a video with its captions, words and definitions.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The watch-a-video endpoints: a video with its caption lines in two languages and its menu, the
 * words of each caption line (saved or not for the signed-in account), totals and the account's
 * status for a list of videos, word definitions and example sentences (looked up by text or id),
 * saving and unsaving words and caption lines and listing what is saved, learning time, and the
 * search helpers (hot tags, suggestions, related tags), and the watch tab's categories with their
 * video lists. Words come from seed/words.json; a word
 * not in the seed has no definitions.
 */
object Watch {
    fun register(backend: Backend) {
        backend.route("v30feb155fa153de2") { call -> detail(call) }
        backend.route("vb28198192ff2b222") { call -> captionTexts(call) }
        backend.route("v10f631c6b58699b0") { call -> totals(call) }
        backend.route("v81c07108a6aa3d18") { call -> status(call) }
        backend.route("v4bb732e989f869ee") { call -> status(call) }
        backend.route("v0761fc6c7c827e02") { call -> mapOf("data" to wordsOf(call, videoArg(call, 1))) }
        backend.route("v62aab465258c4fec") { call -> collect(call) }
        backend.route("texts") { call -> texts(call) }
        backend.route("va4b15b814751cb17") { call -> mapOf("data" to savedTexts(call)) }
        backend.route("examples") { call -> examples(call) }
        backend.route("textVideos") { call -> textVideos(call) }
        backend.route("savedCaptions") { call -> savedCaptions(call) }
        backend.route("v6c7ea2e5e0cc2be7") { call -> mapOf("data" to savedCaptionLines(call)) }
        backend.route("learningTime") { call -> learningTime(call) }
        backend.route("hotTags") { call -> mapOf("data" to mapOf("tag_list" to hotTags(call))) }
        backend.route("suggestTexts") { call -> mapOf("data" to mapOf("words" to suggest(call))) }
        backend.route("relatedTags") { call -> mapOf("data" to mapOf("related_tag_list" to relatedTags(call).map { tag(call, it) })) }
        backend.route("vf8436ca69a205476") { call -> mapOf("data" to mapOf("related_tag_list" to relatedTags(call).map { tag(call, it) })) }
        backend.route("captionInfo") { call -> captionInfo(call) }
        backend.route("ve9acf5b54cf33c2f") { call -> mapOf("data" to categories(call)) }
        backend.route("v6129e8576983f377") { call -> mapOf("data" to mapOf("sort" to categories(call).mapIndexed { at, it -> mapOf("id" to it["id"], "sequence" to at) })) }
        backend.route("categoryVideos") { call -> Videos.list(call, categoryVideos(call)) }
        backend.route("getEvraNorUrl") { call -> mapOf("data" to mapOf("greeting" to "Today's picks", "items" to dailyPicks(call))) }
        backend.route("dailyFinishedRecords") { call -> mapOf("data" to mapOf("dailyFinishedLearningRecords" to finishedDays(call), "nextLearningAchievementDate" to null)) }
    }

    private val words: List<JsonObject> by lazy { Store.seeded().seed("words").map { it.asJsonObject } }

    private fun videoArg(call: Call, at: Int): JsonObject {
        val id = call.args.getOrNull(at)?.toIntOrNull() ?: call.param("videoId")?.toIntOrNull()
        return id?.let { call.backend.store.video(it) } ?: throw Failure(404, 4004, "no such video")
    }

    /** The video with its caption lines and menu; a signed-in viewer's watched list gains it. */
    private fun detail(call: Call): Any {
        val video = videoArg(call, 1)
        call.account?.let { if (!it.watched.contains(video.get("id").asInt)) it.watched.add(0, video.get("id").asInt) }
        val data = Videos.item(call, video)
        data.add("captionLines", video.get("captionLines"))
        data.addProperty("publishedAt", 0)
        data.addProperty("createdAt", 0)
        data.addProperty("updatedAt", 0)
        data.addProperty("fillingBlankTotalTime", 0)
        data.add("ribbons", JsonArray())
        data.add("points", Backend.gson.toJsonTree(listOf("editor", "dictation", "recording").map { mapOf("stage" to it, "points" to 10) }))
        data.add("uploader", Backend.gson.toJsonTree(mapOf("avatarUrl" to "", "contentLanguage" to "enUS", "displayName" to "MidaLia", "email" to "", "id" to 1, "userName" to "midalia")))
        val menu = listOf("listening" to "Listening", "featured" to "Vocabulary", "recording" to "Speaking", "dictation" to "Dictation")
        data.add("menu", Backend.gson.toJsonTree(menu.map { (id, text) -> mapOf("id" to id, "enabled" to VideoModes.offers(video, id), "text" to text) }))
        data.add("relevantVideos", Backend.gson.toJsonTree(call.backend.store.videos.filter { it != video }.map { Videos.item(call, it) }))
        return mapOf("data" to data)
    }

    /** Per caption line, the seed words it holds, each with the account's saved flag. */
    private fun captionTexts(call: Call): Any {
        val video = videoArg(call, 0)
        val items = video.getAsJsonArray("captionLines").map { it.asJsonObject }.map { line ->
            val text = line.getAsJsonObject("originalText")
            mapOf("captionDetailId" to text.get("id").asInt, "texts" to words.filter { holds(text.get("text").asString, it) }
                .map { mapOf("id" to it.get("id").asInt, "text" to it.get("text").asString, "saved" to isSaved(call, it.get("id").asInt)) })
        }
        return mapOf("data" to mapOf("items" to items))
    }

    /** {"data": {"videoIds": [..]}}: how often each video is saved and viewed. */
    private fun totals(call: Call): Any {
        val ids = ids(call.body["data"]?.let { (it as? JsonObject)?.get("videoIds") })
        return mapOf("data" to ids.mapNotNull { call.backend.store.video(it) }.map {
            val id = it.get("id").asInt
            mapOf("id" to id, "totalSaved" to it.get("totalSaved").asInt + if (call.account?.saved?.contains(id) == true) 1 else 0, "totalViewed" to it.get("totalViewed").asInt)
        })
    }

    /** POST adds and DELETE removes the videos in {"data": [..]} from the account's saved videos. */
    private fun collect(call: Call): Any? {
        val saved = call.requireAccount().saved
        val ids = ids(call.body["data"])
        if (call.method == "DELETE") saved.removeAll(ids.toSet()) else ids.forEach { if (!saved.contains(it)) saved.add(0, it) }
        return null
    }

    /**
     * {"videoIds": [..]}: whether the account may watch (a video the seed marks free, or any while the
     * account holds a paid plan) and has saved each video (the key it shares with learning time is routed in History).
     */
    fun status(call: Call): Any {
        val account = call.requireAccount()
        val paid = Payments.active(call, account) != null
        return mapOf("data" to ids(call.body["videoIds"]).map { id ->
            val free = call.backend.store.video(id)?.get("free")?.asBoolean == true
            mapOf("id" to id, "authorized" to (free || paid), "saved" to account.saved.contains(id))
        })
    }

    /**
     * GET texts/{id}: one word; POST texts with {"words": [{"text": ..}]}: the words looked up by
     * text; GET texts (signed in): the saved words, or with ids[] each id's saved state. POST
     * texts/save or texts, and texts/delete or DELETE texts, with {"ids": [..]} save and unsave
     * words for the account.
     */
    private fun texts(call: Call): Any? {
        val byIds = call.body["ids"] != null
        when (call.args.firstOrNull() ?: (if (byIds && call.method == "POST") "save" else if (byIds && call.method == "DELETE") "delete" else null)) {
            "save" -> call.requireAccount().savedTexts.let { saved -> ids(call.body["ids"]).forEach { if (!saved.contains(it)) saved.add(0, it) } }.let { return null }
            "delete" -> call.requireAccount().savedTexts.removeAll(ids(call.body["ids"]).toSet()).let { return null }
        }
        if (call.method == "GET" && call.params("ids[]").isNotEmpty()) {
            val saved = call.requireAccount().savedTexts
            return mapOf("data" to call.params("ids[]").map { it.toInt() }.map { mapOf("id" to it, "saved" to saved.contains(it)) })
        }
        call.args.firstOrNull()?.toIntOrNull()?.let { id ->
            val word = words.firstOrNull { it.get("id").asInt == id } ?: throw Failure(404, 4004, "no such word")
            return mapOf("data" to listOf(text(word)))
        }
        if (call.method == "POST") {
            val asked = (call.body["words"] as? JsonArray)?.map { it.asJsonObject.get("text").asString } ?: listOfNotNull(call.param("text"))
            return mapOf("data" to asked.map { asked -> words.firstOrNull { it.get("text").asString.equals(asked.trim(), true) }?.let { text(it) } ?: blank(asked) })
        }
        val saved = call.requireAccount().savedTexts
        return mapOf("data" to saved.mapNotNull { id -> words.firstOrNull { it.get("id").asInt == id } }.map { text(it) })
    }

    /** {user}/{size}/{offset}/{key}/{direction}: the account's saved words in that order (inquiredAt and savedAt: as saved), a page of them by offset and limit. */
    private fun savedTexts(call: Call): List<Any?> {
        val saved = call.requireAccount().savedTexts.mapNotNull { id -> words.firstOrNull { it.get("id").asInt == id } }
        val sorted = if (call.args.getOrNull(3) == "text") saved.sortedBy { it.get("text").asString.lowercase() } else saved
        val ordered = if ((call.args.getOrNull(4) == "asc") == (call.args.getOrNull(3) == "text")) sorted else sorted.reversed()
        return ordered.drop(call.param("offset")?.toInt() ?: 0).take(call.param("limit")?.toInt() ?: 50).map { text(it) }
    }

    /** GET examples/{text}: example sentences, the seed videos' caption lines that hold the word. */
    private fun examples(call: Call): Any {
        val asked = call.args.firstOrNull() ?: call.param("text") ?: ""
        val word = Regex("\\b${Regex.escape(asked)}\\b", RegexOption.IGNORE_CASE)
        return mapOf("data" to call.backend.store.videos.flatMap { video -> video.getAsJsonArray("captionLines") }
            .map { it.asJsonObject.getAsJsonObject("originalText").get("text").asString }.filter { word.containsMatchIn(it) })
    }

    /** GET textVideos/{text}: the seed videos' caption lines that hold the word, with their video. */
    private fun textVideos(call: Call): Any {
        val asked = call.args.firstOrNull() ?: call.param("text") ?: ""
        val word = Regex("\\b${Regex.escape(asked)}\\b", RegexOption.IGNORE_CASE)
        return mapOf("data" to call.backend.store.videos.flatMap { video ->
            video.getAsJsonArray("captionLines").map { it.asJsonObject }
                .filter { word.containsMatchIn(it.getAsJsonObject("originalText").get("text").asString) }
                .map { line ->
                    mapOf("captionDetailId" to line.getAsJsonObject("originalText").get("id").asInt, "videoId" to video.get("id").asInt,
                        "originalText" to line.getAsJsonObject("originalText").get("text").asString,
                        "translatedText" to line.getAsJsonObject("translatedText")?.get("text")?.asString,
                        "thumbnail" to video.get("imageUrl")?.asString, "title" to video.get("title").asString,
                        "CEFRLevel" to video.get("CEFRLevel")?.asString, "CEFRLevelTag" to video.get("CEFRLevelTag")?.asString)
                }
        })
    }

    /** GET: the saved caption lines; POST savedCaptions/save|delete, or POST and DELETE savedCaptions, {"ids": [..]}. */
    private fun savedCaptions(call: Call): Any? {
        val saved = call.requireAccount().savedCaptions
        when (call.args.firstOrNull() ?: if (call.body["ids"] == null) null else if (call.method == "DELETE") "delete" else "save") {
            "save" -> ids(call.body["ids"]).forEach { if (!saved.contains(it)) saved.add(0, it) }.let { return null }
            "delete" -> saved.removeAll(ids(call.body["ids"]).toSet()).let { return null }
        }
        return mapOf("data" to saved.map { mapOf("id" to it, "saved" to true) })
    }

    /** {size}/{offset}/{direction}: the saved caption lines, newest first (asc: oldest), a page of them by offset and limit. */
    private fun savedCaptionLines(call: Call): List<Any?> {
        val saved = call.requireAccount().savedCaptions.let { if (call.args.getOrNull(2) == "asc") it.reversed() else it }
        return saved.mapNotNull { VideoModes.line(call, it) }.drop(call.param("offset")?.toInt() ?: 0).take(call.param("limit")?.toInt() ?: 50).map { (video, line) ->
            mapOf("captionId" to line.getAsJsonObject("originalText").get("id").asInt, "originalTexts" to line.getAsJsonObject("originalText").get("text").asString,
                "translatedText" to line.getAsJsonObject("translatedText")?.get("text")?.asString, "startAt" to line.get("startAt").asFloat,
                "duration" to line.get("duration").asFloat, "youtubeId" to video.get("youtubeId").asString, "category" to "video")
        }
    }

    /** GET: the account's daily learning time ("HH:mm") and whether it is on; POST sets either. */
    private fun learningTime(call: Call): Any? {
        val account = call.requireAccount()
        if (call.method == "POST") {
            call.param("learningTime")?.let { account.learningTime = it }
            call.param("enable")?.let { account.learningTimeEnabled = it.toBoolean() }
            return null
        }
        return mapOf("data" to mapOf("learningTime" to account.learningTime, "enable" to account.learningTimeEnabled))
    }

    /** captionInfo/{videoId}: per caption line, its grammar note (none in the seed) and how many accounts studied it (Quiz). */
    private fun captionInfo(call: Call): Any {
        val video = videoArg(call, 0)
        return mapOf("data" to mapOf("items" to video.getAsJsonArray("captionLines").map { it.asJsonObject.getAsJsonObject("originalText") }
            .map { line -> mapOf("captionDetailId" to line.get("id").asInt, "grammarId" to 0, "views" to Quiz.studied.values.count { line.get("id").asInt in it }) }))
    }

    /**
     * The watch tab's categories: all videos first, then one per category the seed videos name,
     * each with the link of its video list (the plain list shape the app pages through).
     */
    private fun categories(call: Call): List<Map<String, Any>> {
        val named = call.backend.store.videos.flatMap { it.getAsJsonArray("proCategories").map { c -> c.asJsonObject } }
            .distinctBy { it.get("id").asString }.map { it.get("id").asString to it.get("title").asString }
        return (listOf("all" to "All") + named).mapIndexed { at, (key, title) ->
            mapOf("id" to at + 1, "imageUrl" to call.backend.baseUrl + "media/category.png", "title" to title,
                "link" to call.backend.baseUrl + "v2.1/categoryVideos/" + key, "allowAd" to false, "isPro" to false,
                "analyticsKey" to key, "isUnlimitedPlay" to false)
        }
    }

    private fun categoryVideos(call: Call): List<JsonObject> {
        val key = call.args.firstOrNull() ?: "all"
        return call.backend.store.videos.filter { video ->
            key == "all" || video.getAsJsonArray("proCategories").any { it.asJsonObject.get("id").asString == key }
        }
    }

    /** The words of the seed videos' titles, most frequent first (common short words left out). */
    private fun hotTags(call: Call): List<String> =
        call.backend.store.videos.flatMap { it.get("title").asString.split(" ") }.filter { it.length > 3 }
            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }

    /** The hot tags that share a video title with the asked tag (the last value of the address), the tag itself left out. */
    private fun relatedTags(call: Call): List<String> {
        val asked = call.args.lastOrNull().orEmpty()
        val titles = call.backend.store.videos.map { it.get("title").asString }.filter { it.contains(asked, true) }
        return hotTags(call).filter { tag -> !tag.equals(asked, true) && titles.any { it.contains(tag, true) } }
    }

    private fun tag(call: Call, name: String) = mapOf("tag_name" to name, "image_url" to call.backend.baseUrl + "media/tag.png",
        "video_counts" to call.backend.store.videos.count { it.get("title").asString.contains(name, true) })

    /** suggestTexts/{text}: titles and words that start with or hold the text. */
    private fun suggest(call: Call): List<String> {
        val asked = call.args.lastOrNull() ?: call.param("keyword") ?: return emptyList()
        if (asked.isBlank()) return emptyList()
        val titles = call.backend.store.videos.map { it.get("title").asString }.filter { it.contains(asked, true) }
        return titles + words.map { it.get("text").asString }.filter { it.startsWith(asked, true) }
    }

    private fun wordsOf(call: Call, video: JsonObject): List<Any> =
        words.filter { it.get("videoId").asInt == video.get("id").asInt }.map { text(it) }

    private fun holds(line: String, word: JsonObject) =
        Regex("\\b${Regex.escape(word.get("text").asString)}\\b", RegexOption.IGNORE_CASE).containsMatchIn(line)

    private fun isSaved(call: Call, id: Int) = call.account?.savedTexts?.contains(id) == true

    /** A seed word in the app's text shape (definitions with pronunciations and meanings). */
    private fun text(word: JsonObject): Map<String, Any?> {
        val phonetic = word.get("phonetic")?.asString?.trim('/')
        val meaning = { language: String -> word.getAsJsonArray("definitions").map { it.asJsonObject }.firstOrNull { it.get("language").asString == language }?.get("text")?.asString }
        return mapOf(
            "id" to word.get("id").asInt, "text" to word.get("text").asString, "word" to word.get("text").asString,
            "cefrLevel" to "A2", "CEFRLevel" to "A2", "examLabels" to emptyList<String>(), "termFrequency" to 1,
            "resources" to mapOf("videoId" to word.get("videoId").asInt),
            "definitions" to listOf(mapOf(
                "meaningId" to word.get("id").asInt, "pronunciationUs" to phonetic, "pronunciationUk" to phonetic, "pronunciationIpa" to phonetic,
                "pos" to word.get("pos").asString, "posFullName" to word.get("pos").asString, "englishExample" to word.get("example").asString,
                "englishDefinition" to meaning("en"), "chineseTraditionalDefinition" to meaning("zh-TW"),
            )),
        )
    }

    private fun blank(asked: String) = mapOf("id" to 0, "text" to asked, "word" to asked, "definitions" to emptyList<Any>())

    private fun ids(value: Any?): List<Int> = when (value) {
        is JsonArray -> value.map { it.asInt }
        is JsonElement -> listOf(value.asInt)
        is String -> value.split(",").mapNotNull { it.trim().toIntOrNull() }
        else -> emptyList()
    }

    /** The days from startDate to endDate ("yyyy-MM-dd") on which the account finished a lesson. */
    private fun finishedDays(call: Call): List<Map<String, String>> {
        val start = java.time.LocalDate.parse(call.param("startDate") ?: throw Failure(400, 4400, "startDate is required"))
        val end = java.time.LocalDate.parse(call.param("endDate") ?: throw Failure(400, 4400, "endDate is required"))
        return History.learningDays(call, java.time.ZoneOffset.UTC).keys.filter { !it.isBefore(start) && !it.isAfter(end) }.map { mapOf("finishedDate" to it.toString()) }
    }

    /** The daily picks: the first three videos, each opened in the app, until this time tomorrow. */
    private fun dailyPicks(call: Call): List<Map<String, Any>> = call.backend.store.videos.take(3).mapIndexed { at, video ->
        mapOf("id" to at + 1, "endAtMillisecond" to System.currentTimeMillis() + 86_400_000L, "imageUrl" to call.backend.baseUrl + video.get("imageUrl").asString, "language" to "enUS",
            "sequence" to (at + 1).toString(), "startAt" to 0, "targetId" to video.get("id").asInt, "targetUrl" to "", "title" to video.get("title").asString,
            "type" to "video", "openInApp" to true)
    }
}
