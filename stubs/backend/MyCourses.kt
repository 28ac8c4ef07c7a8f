// Part of the backend stand-in (Backend.kt): the lessons an account finished and their words, grammar and chats.
package backend

import com.google.gson.JsonObject

/**
 * The history tab's "my courses": the lessons the account has finished, a page at a time (newest
 * first), and each one's words, grammar points, speakings (the lesson's caption lines to practise,
 * its dialogues) and AI tutor chat summaries (seed backend/seed/my_courses.json beside course.json).
 */
object MyCourses {
    fun register(backend: Backend) {
        backend.route("getMyCoursesUrl") { call -> mapOf("data" to mapOf("courses" to finished(call))) }
        backend.route("getExerciseVocabularyUrl") { call -> mapOf("data" to mapOf("items" to words(call))) }
        backend.route("v6d7165867597ab9c") { call -> mapOf("data" to mapOf("items" to extra(call).get("grammar"))) }
        backend.route("vb5625f7d923d101a") { call -> mapOf("data" to speakings(call)) }
        backend.route("getAiSummaryUrl") { call -> extra(call).get("aiSummaries") }
    }

    private fun finished(call: Call): List<Map<String, Any?>> {
        val done = Courses.progress(call.requireAccount()).finished.reversed().map { it.first }.distinct()
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 10
        return done.drop(offset).take(limit).map { id ->
            val course = course(call, id)
            mapOf(
                "id" to id,
                "trialCourse" to (course.get("trialCourse")?.asBoolean ?: false),
                "courseTitle" to course.get("courseTitle").asString,
                "videoInfo" to Courses.videoInfo(call, course),
                "categories" to course.getAsJsonArray("categories").map { it.asString },
                "accent" to course.get("accent").asString,
                "title" to course.get("title").asString,
                "courseGrading" to course.get("courseGrading").asString,
            )
        }
    }

    private fun course(call: Call, id: Int): JsonObject =
        Courses.courses(call.backend.store).firstOrNull { it.get("id").asInt == id } ?: throw Failure(404, 4404, "no course $id")

    private fun courseArg(call: Call): JsonObject = course(call, call.args.firstOrNull()?.toIntOrNull() ?: -1)

    private fun extra(call: Call): JsonObject {
        val id = courseArg(call).get("id").asInt
        call.requireAccount()
        return call.backend.store.seed("my_courses").map { it.asJsonObject }.firstOrNull { it.get("courseId").asInt == id }
            ?: JsonObject().apply { add("grammar", com.google.gson.JsonArray()); add("dialogues", com.google.gson.JsonArray()); add("aiSummaries", com.google.gson.JsonArray()) }
    }

    /** The words the lesson's vocabulary questions ask, as the seed's dictionary has them. */
    internal fun words(call: Call, course: JsonObject = courseArg(call)): List<Map<String, Any?>> {
        call.requireAccount()
        val asked = course.getAsJsonArray("questions").mapNotNull { it.asJsonObject.get("word")?.asString }
        return call.backend.store.seed("words").map { it.asJsonObject }.filter { it.get("text").asString in asked }.map { word ->
            val definitions = word.getAsJsonArray("definitions").map { it.asJsonObject }
            mapOf(
                "id" to word.get("id").asInt,
                "topic" to word.get("text").asString,
                "translatedText" to (definitions.firstOrNull { it.get("language").asString != "en" } ?: definitions.first()).get("text").asString,
                "pos" to word.get("pos").asString,
                "audioUrl" to "",
            )
        }
    }

    /** The caption lines the lesson's questions point at, each to practise (no recording yet), and the dialogues. */
    private fun speakings(call: Call): Map<String, Any?> {
        val course = courseArg(call)
        val lines = call.backend.store.video(course.get("videoId").asInt)!!.getAsJsonArray("captionLines").map { it.asJsonObject }
        val practices = course.getAsJsonArray("questions").mapNotNull { it.asJsonObject.get("line")?.asInt }.distinct().filter { it < lines.size }.map { index ->
            val line = lines[index]
            mapOf(
                "videoInfo" to Courses.videoInfo(call, course),
                "caption" to mapOf(
                    "id" to line.getAsJsonObject("originalText").get("id").asInt,
                    "startAt" to line.get("startAt").asFloat,
                    "duration" to line.get("duration").asFloat,
                    "originalText" to line.getAsJsonObject("originalText").get("text").asString,
                    "translatedText" to line.get("translatedText")?.takeIf { it.isJsonObject }?.asJsonObject?.get("text")?.asString,
                ),
                "userRecords" to mapOf("correctRate" to 0, "fluencyRate" to 0),
            )
        }
        return mapOf("articulationPractice" to practices, "dialogue" to extra(call).get("dialogues"))
    }
}
