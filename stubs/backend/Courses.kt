// Part of the backend stand-in (Backend.kt): course lessons, their questions and answers, ask-a-teacher.
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What one account has done in the courses: answers by skeleton id, experience, finished lessons. */
class CourseProgress {
    val answers = ConcurrentHashMap<Int, Boolean>()
    var exp = 0
    val finished = CopyOnWriteArrayList<Pair<Int, Instant>>()
    val seconds = java.util.concurrent.atomic.AtomicInteger()
    val ratings = ConcurrentHashMap<Int, Int>()
}

/**
 * Courses (seed backend/seed/course.json): each lesson is a video plus scored questions. The
 * outline shows each section's progress, the lesson's questions come in the app's question shape
 * (answers kept here), an answer is scored (isCorrect, correctAnswerIndex, exp), and a lesson
 * whose questions are all answered is finished: it shows in history and on the calendar.
 */
object Courses {
    private val progress = ConcurrentHashMap<Account, CourseProgress>()

    /** An ask-a-teacher thread: its subject, the lesson it is about and its messages (the student's marked true). */
    class InquiryThread(val id: Int, val subject: String?, val courseId: String?, val section: String?) {
        val messages = CopyOnWriteArrayList<Pair<Boolean, String>>()
        val sentAt = CopyOnWriteArrayList<String>()
        val createdAt = Instant.now().epochSecond
    }

    val inquiries = ConcurrentHashMap<Account, CopyOnWriteArrayList<InquiryThread>>()

    fun progress(account: Account): CourseProgress = progress.getOrPut(account) { CourseProgress() }

    fun register(backend: Backend) {
        backend.route("v6c37523688d9467e") { call -> mapOf("data" to outline(call, course(call, call.args.firstOrNull()))) }
        backend.route("v280fa254e45fd3f4") { call -> mapOf("data" to outline(call, course(call, call.args.firstOrNull()))) }
        backend.route("v7020bee5609e3780") { call -> mapOf("data" to lesson(call, course(call, call.args.firstOrNull()))) }
        backend.route("v7acc5cff2fe0a70e") { call -> mapOf("data" to lesson(call, course(call, call.args.firstOrNull()))) }
        backend.route("v436fd1d68065d4dc") { call -> mapOf("data" to cards(call)) }
        backend.route("vcc47a8143b198bd6") { call -> mapOf("data" to statistics(call)) }
        backend.route("v3613c033fff694c0") { call -> mapOf("data" to sendInquiry(call)) }
        backend.route("getInquiryDialogueUrl") { call -> mapOf("data" to thread(call)) }
        backend.route("v127d5ef17248a6af") { call -> mapOf("data" to savedLines(call, course(call, call.args.firstOrNull()))) }
        backend.route("v915404598a7c9479") { call -> mapOf("data" to answer(call)) }
        backend.route("ve919f2b594b52281") { call -> mapOf("data" to end(call)) }
        backend.route("v9e071d7cc9354879") { call -> mapOf("data" to feedback(call)) }
        backend.route("v12d9da903602d6fc") { call -> mapOf("data" to fullVideo(call, course(call, call.args.firstOrNull()))) }
        backend.route("v1f603af407b81bd1") { call -> progress(call.requireAccount()).seconds.addAndGet(call.param("learningTime")?.toIntOrNull() ?: 0); mapOf("data" to null) }
    }

    fun courses(store: Store): List<JsonObject> = store.seed("course").map { it.asJsonObject }

    private fun course(call: Call, id: String?): JsonObject =
        courses(call.backend.store).firstOrNull { it.get("id").asString == id } ?: throw Failure(404, 4404, "no course $id")

    private fun questions(course: JsonObject) = course.getAsJsonArray("questions").map { it.asJsonObject }

    private fun videoSkeleton(course: JsonObject) = course.get("id").asInt * 1000

    /** The page after the vocabulary questions that lists their words. */
    private fun wordsSkeleton(course: JsonObject) = videoSkeleton(course) + 1

    fun videoInfo(call: Call, course: JsonObject): Map<String, Any?> {
        val video = call.backend.store.video(course.get("videoId").asInt)!!
        return mapOf(
            "title" to video.get("title").asString,
            "imageUrl" to call.backend.baseUrl + video.get("imageUrl").asString,
            "youtubeId" to video.get("youtubeId").asString,
            "youtubeUrl" to "https://www.youtube.com/watch?v=" + video.get("youtubeId").asString,
        )
    }

    private fun outline(call: Call, course: JsonObject): Map<String, Any?> {
        val done = progress(call.requireAccount())
        fun section(types: List<String>): Map<String, Any?> {
            val skeletons = questions(course).filter { it.get("type").asString in types }.map { it.get("skeletonId").asInt }
            val answered = skeletons.count { done.answers.containsKey(it) }
            val ratio = if (skeletons.isEmpty()) 0f else answered.toFloat() / skeletons.size
            return mapOf("enabled" to skeletons.isNotEmpty(), "progress" to ratio, "flag" to (skeletons.isNotEmpty() && ratio == 1f))
        }
        val watched = done.answers.containsKey(videoSkeleton(course))
        val finished = done.finished.filter { it.first == course.get("id").asInt }
        return mapOf(
            "id" to course.get("id").asInt,
            "title" to course.get("title").asString,
            "content" to course.get("content").asString,
            "videoInfo" to videoInfo(call, course),
            "finishNumber" to finished.size,
            "trialCourse" to (course.get("trialCourse")?.asBoolean ?: false),
            "courseTitle" to course.get("courseTitle").asString,
            "courseGrading" to course.get("courseGrading").asString,
            "categories" to course.getAsJsonArray("categories"),
            "accent" to course.get("accent").asString,
            "summary" to course.getAsJsonArray("summary"),
            "sections" to mapOf(
                "watchVideo" to mapOf("enabled" to true, "progress" to if (watched) 1f else 0f, "flag" to watched),
                "listening" to section(listOf("listeningComprehension")),
                "vocabulary" to section(listOf("vocabularyQuestions")),
                "usage" to section(listOf("usage")),
                "speaking" to section(emptyList()),
                "review" to section(emptyList()) + mapOf("star" to null, "createdAt" to finished.lastOrNull()?.second?.toString()),
                "fullVideo" to mapOf("enabled" to finished.isNotEmpty()),
            ),
        )
    }

    /**
     * The course tab's cards, a page of lessons (offset and limit in the query): each with the
     * asker's status (new, onGoing, finished), progress and rating.
     */
    fun cards(call: Call, all: Boolean = false): List<Map<String, Any?>> {
        val done = call.account?.let { progress(it) }
        val offset = if (all) 0 else call.param("offset")?.toIntOrNull() ?: 0
        val limit = if (all) Int.MAX_VALUE else call.param("limit")?.toIntOrNull() ?: 5
        return courses(call.backend.store).drop(offset).take(limit).map { course ->
            val id = course.get("id").asInt
            val skeletons = questions(course).map { it.get("skeletonId").asInt }
            val answered = done?.let { d -> skeletons.count { d.answers.containsKey(it) } } ?: 0
            val finished = done?.finished?.any { it.first == id } == true
            mapOf("highlightStyle" to 0, "campaign" to null, "courses" to mapOf(
                "id" to id,
                "trialCourse" to (course.get("trialCourse")?.asBoolean ?: false),
                "status" to when { finished -> "finished"; answered > 0 -> "onGoing"; else -> "new" },
                "courseTitle" to course.get("courseTitle").asString,
                "courseGrading" to course.get("courseGrading").asString,
                "videoInfo" to videoInfo(call, course) + ("videoId" to course.get("videoId").asInt),
                "categories" to course.getAsJsonArray("categories"),
                "accent" to course.get("accent").asString,
                "title" to course.get("title").asString,
                "content" to course.get("content").asString,
                "reviewScore" to done?.ratings?.get(id),
                "courseProgress" to if (skeletons.isEmpty() || finished) (if (finished) 1f else 0f) else answered.toFloat() / skeletons.size,
                "summary" to course.getAsJsonArray("summary"),
            ))
        }
    }

    /**
     * The account's learning statistics: time spent, saved words, the run of learning days up to
     * today, lessons finished, the share of right answers, and lessons rated of all lessons.
     */
    private fun statistics(call: Call): Map<String, Any?> {
        val account = call.requireAccount()
        val done = progress(account)
        val days = History.learningDays(call, java.time.ZoneOffset.UTC).keys
        var run = 0
        var day = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        while (day in days) { run++; day = day.minusDays(1) }
        val answers = done.answers.values
        return mapOf(
            "totalLearningTime" to done.seconds.get(),
            "totalWordsSaved" to account.savedTexts.size,
            "continuousLoginDays" to run,
            "totalCourses" to done.finished.map { it.first }.distinct().size,
            "averageCorrectRate" to if (answers.isEmpty()) 0f else answers.count { it }.toFloat() / answers.size,
            "reviewStars" to mapOf("current" to done.ratings.size, "total" to courses(call.backend.store).size),
        )
    }

    /** A question to the teachers: a new thread, or a message added to the thread it names. */
    private fun sendInquiry(call: Call): Map<String, Any> {
        val threads = inquiries.getOrPut(call.requireAccount()) { CopyOnWriteArrayList() }
        val body = (call.body["body"] as? String)?.takeIf { it.isNotBlank() } ?: throw Failure(400, 4000, "an inquiry needs a body")
        val threadId = (call.body["threadId"] as? String)?.toDoubleOrNull()?.toInt()
        val thread = threads.firstOrNull { it.id == threadId }
            ?: InquiryThread(threads.size + 1, call.body["subject"] as? String, call.body["courseId"] as? String, call.body["section"] as? String).also { threads.add(it) }
        thread.messages.add(true to body)
        thread.sentAt.add(java.time.Instant.now().toString())
        return mapOf("success" to true, "threadId" to thread.id)
    }

    /** The messages of the thread the path names, oldest first (the student's marked isSelf). */
    private fun thread(call: Call): List<Map<String, Any?>> {
        val id = call.args.firstOrNull()?.toIntOrNull()
        val thread = inquiries[call.requireAccount()]?.firstOrNull { it.id == id } ?: throw Failure(404, 4404, "no thread $id")
        return thread.messages.mapIndexed { i, (self, body) -> mapOf("isSelf" to self, "replyAt" to thread.sentAt.getOrNull(i), "content" to body) }
    }

    /** The lesson video's caption lines that the account saved. */
    private fun savedLines(call: Call, course: JsonObject): List<Map<String, Any>> {
        val saved = call.requireAccount().savedCaptions
        return call.backend.store.video(course.get("videoId").asInt)!!.getAsJsonArray("captionLines")
            .map { it.asJsonObject.getAsJsonObject("originalText").get("id").asInt }.filter { saved.contains(it) }.map { mapOf("id" to it, "saved" to true) }
    }

    /** The lesson's video and questions in the app's shape; the answers stay here. */
    private fun lesson(call: Call, course: JsonObject): Map<String, Any?> {
        val done = progress(call.requireAccount())
        val video = call.backend.store.video(course.get("videoId").asInt)!!
        val lines = video.getAsJsonArray("captionLines").map { it.asJsonObject }
        fun caption(index: Int) = lines[index].let {
            mapOf(
                "id" to it.getAsJsonObject("originalText").get("id").asInt,
                "startAt" to it.get("startAt").asFloat,
                "duration" to it.get("duration").asFloat,
                "originalText" to it.getAsJsonObject("originalText").get("text").asString,
                "translatedText" to it.get("translatedText")?.takeIf { t -> t.isJsonObject }?.asJsonObject?.get("text")?.asString,
            )
        }
        val info = videoInfo(call, course)
        val listen = ArrayList<Any>()
        val vocabulary = ArrayList<Any>()
        val usage = ArrayList<Any>()
        for (question in questions(course)) {
            val skeleton = question.get("skeletonId").asInt
            val options = question.getAsJsonArray("options").map { it.asString }
            when (question.get("type").asString) {
                "listeningComprehension" -> listen.add(mapOf("listeningComprehension" to mapOf(
                    "skeletonId" to skeleton,
                    "questionText" to question.get("text").asString,
                    "options" to options.map { mapOf("startAt" to 0f, "endAt" to video.get("duration").asFloat, "originalText" to it, "translatedText" to it) },
                    "videoInfo" to info,
                )))
                "vocabularyQuestions" -> {
                    val line = caption(question.get("line").asInt)
                    val word = question.get("word").asString
                    val words = (line["originalText"] as String).split(" ")
                    vocabulary.add(mapOf("vocabularyQuestions" to mapOf(
                        "skeletonId" to skeleton,
                        "caption" to line,
                        "topic" to words.mapIndexed { index, text -> mapOf("index" to index, "value" to if (text.startsWith(word)) "" else text) },
                        "options" to options,
                    )))
                }
                "usage" -> {
                    val line = caption(question.get("line").asInt)
                    val text = question.get("text").asString
                    val at = (line["originalText"] as String).indexOf(text)
                    usage.add(mapOf("usage" to mapOf(
                        "skeletonId" to skeleton,
                        "caption" to line,
                        "questions" to mapOf("highLight" to listOf(at, at + text.length), "originalTexts" to listOf(line["originalText"])),
                        "options" to options.map { mapOf("highLight" to emptyList<Int>(), "originalTexts" to listOf(it), "translatedText" to it) },
                        "keyPoint" to mapOf("originalText" to text, "translatedText" to options[question.get("answer").asInt]),
                        "videoInfo" to info,
                    )))
                }
            }
        }
        if (vocabulary.isNotEmpty()) vocabulary.add(mapOf("exerciseVocabularyListPage" to mapOf("skeletonId" to wordsSkeleton(course), "words" to MyCourses.words(call, course))))
        val next = questions(course).firstOrNull { !done.answers.containsKey(it.get("skeletonId").asInt) }
        val section = when (next?.get("type")?.asString) {
            null -> if (done.answers.containsKey(videoSkeleton(course))) "review" else "watchVideo"
            "listeningComprehension" -> "listening"
            "vocabularyQuestions" -> "vocabulary"
            else -> "usage"
        }
        return mapOf(
            "currentPositionIndex" to mapOf("section" to section, "index" to 0),
            "video" to mapOf(
                "skeletonId" to videoSkeleton(course),
                "captionLines" to lines.mapIndexed { index, _ ->
                    val line = caption(index)
                    mapOf("id" to line["id"], "startAt" to line["startAt"], "duration" to line["duration"], "captions" to mapOf(
                        "highlightIndex" to emptyList<Int>(),
                        "originalTexts" to (line["originalText"] as String).split(" "),
                        "translatedText" to line["translatedText"],
                    ))
                },
                "vocabularies" to emptyList<Any>(),
            ),
            "listen" to listen,
            "vocabulary" to vocabulary,
            "speaking" to emptyList<Any>(),
            "usageAndGrammar" to usage,
            "review" to emptyList<Any>(),
        )
    }

    /** Scores one answer (the chosen option's index in answer[answer_0]); the last one finishes the lesson. */
    private fun answer(call: Call): Map<String, Any?> {
        val account = call.requireAccount()
        val skeleton = (call.param("skeletonId") ?: call.args.firstOrNull())?.toIntOrNull() ?: throw Failure(400, 4400, "skeletonId is required")
        val course = courses(call.backend.store).firstOrNull { course ->
            videoSkeleton(course) == skeleton || wordsSkeleton(course) == skeleton || questions(course).any { it.get("skeletonId").asInt == skeleton }
        } ?: throw Failure(404, 4404, "no question $skeleton")
        val done = progress(account)
        val all = questions(course).map { it.get("skeletonId").asInt }
        val wasFinished = all.all { done.answers.containsKey(it) }
        val question = questions(course).firstOrNull { it.get("skeletonId").asInt == skeleton }
        val result = if (question == null) {
            done.answers[skeleton] = true
            (if (skeleton == wordsSkeleton(course)) "exerciseVocabularyListPage" else "watchVideoEnd") to mapOf("isCorrect" to true, "exp" to 5)
        } else {
            val correctIndex = question.get("answer").asInt
            val correct = call.param("answer[answer_0]")?.trim()?.toIntOrNull() == correctIndex
            done.answers[skeleton] = correct
            question.get("type").asString to mapOf("isCorrect" to correct, "correctAnswerIndex" to correctIndex, "exp" to if (correct) 10 else 2)
        }
        done.exp += (result.second["exp"] as Int)
        // The answer that completes the lesson finishes it; in a review round, its last question does.
        val repeat = wasFinished && call.param("isReview") == "1" && skeleton == all.last()
        if (question != null && all.all { done.answers.containsKey(it) } && (!wasFinished || repeat)) {
            done.finished.add(course.get("id").asInt to Instant.now())
        }
        return mapOf(result)
    }

    /** The course end of the lesson asked, once the account has finished it: share of right answers, experience, summary. */
    private fun end(call: Call): Map<String, Any?>? {
        val done = progress(call.requireAccount())
        val course = course(call, call.args.firstOrNull())
        if (done.finished.none { it.first == course.get("id").asInt }) return null
        val results = questions(course).mapNotNull { done.answers[it.get("skeletonId").asInt] }
        return mapOf(
            "correctRate" to if (results.isEmpty()) 0f else results.count { it }.toFloat() / results.size,
            "exp" to done.exp,
            "summary" to course.getAsJsonArray("summary"),
        )
    }

    /** A lesson's feedback: a rating (stars) or thumbs and texts are kept; GET gives back the rating. */
    private fun feedback(call: Call): Map<String, Any?> {
        val done = progress(call.requireAccount())
        val courseId = call.args.firstOrNull()?.toIntOrNull() ?: throw Failure(400, 4400, "courseId is required")
        if (call.method == "GET") return mapOf("rating" to (done.ratings[courseId] ?: 0), "star" to (done.ratings[courseId] ?: 0))
        call.param("rating")?.toDoubleOrNull()?.let { done.ratings[courseId] = it.toInt() }
        return mapOf("success" to true)
    }

    /** The lesson's whole video with its caption lines, for the full-video section. */
    private fun fullVideo(call: Call, course: JsonObject): Map<String, Any?> {
        val video = lesson(call, course)["video"] as Map<*, *>
        return mapOf("skeletonId" to videoSkeleton(course), "captionLines" to video["captionLines"])
    }
}
