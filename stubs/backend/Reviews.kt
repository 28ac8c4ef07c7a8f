// Part of the backend stand-in (Backend.kt): the review books, word quizzes and sentence quizzes.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One quiz handed out: its id, its book and each question's word (or caption line) id by question id. */
class ReviewExam(val id: Int, val bookId: Int, val asked: Map<Int, Int>)

/** An account's review: how well each word and sentence is known (0 to review, 1 in progress, 2 acquired) and its quizzes. */
class ReviewProgress {
    val levels = ConcurrentHashMap<Int, Int>()
    val sentenceLevels = ConcurrentHashMap<Int, Int>()
    val exams = ConcurrentHashMap<Int, ReviewExam>()
}

/**
 * Review books and their quizzes: a signed-in account reviews two books, the words it saved (type
 * `word`, the words of backend/seed/words.json) and the caption lines it saved (type
 * `captionDetail`). A word quiz asks each saved word in one of the requested question types, with
 * other seed words as wrong options; a sentence quiz gives each saved line with its seed words (or
 * else its longest word) blanked. Answers are scored by the app's own judgement (`correct`): a right
 * one raises the word or line one level, a wrong one sends it back to review. Nothing saved, no questions.
 */
object Reviews {
    const val BOOK_ID = 1
    const val SENTENCE_BOOK_ID = 2
    private val progress = ConcurrentHashMap<Account, ReviewProgress>()
    private val ids = AtomicInteger(100)

    val allTypes = listOf(
        "selection_reading_word_selecting_word",
        "selection_reading_definition_selecting_word",
        "selection_listening_word_selecting_word",
        "dictation_listening_word_typing_word",
    )

    fun register(backend: Backend) {
        backend.route("v97255c241e6ca1b6") { call -> mapOf("data" to mapOf("items" to listOf(book(call), sentenceBook(call)))) }
        backend.route("v6b36ce26a261bb84") { call -> mapOf("data" to exam(call, call.params("types[]").ifEmpty { allTypes })) }
        backend.route("v4d0d0f0506a8fb78") { call -> mapOf("data" to exam(call, call.params("types[]").ifEmpty { allTypes })) }
        backend.route("vb46b1d42ba63a3fe") { call -> mapOf("data" to sentenceExam(call)) }
        backend.route("v0f84b1a495aede07") { call -> mapOf("data" to mapOf("items" to score(call))) }
    }

    private fun words(call: Call) = call.backend.store.seed("words").map { it.asJsonObject }

    /** The seed words the account saved, newest first. */
    private fun savedWords(call: Call): List<JsonObject> {
        val all = words(call)
        return call.requireAccount().savedTexts.mapNotNull { id -> all.firstOrNull { it.get("id").asInt == id } }
    }

    /** A seed caption line with its video, by the line's id. */
    private fun line(call: Call, id: Int): Pair<JsonObject, JsonObject>? = call.backend.store.videos
        .flatMap { video -> video.getAsJsonArray("captionLines").map { video to it.asJsonObject } }
        .firstOrNull { it.second.getAsJsonObject("originalText").get("id").asInt == id }

    /** The seed caption lines the account saved, newest first, each with its video. */
    private fun savedLines(call: Call) = call.requireAccount().savedCaptions.mapNotNull { line(call, it) }

    private fun progress(call: Call) = progress.getOrPut(call.requireAccount()) { ReviewProgress() }

    private fun book(id: Int, name: String, type: String, saved: List<Int>, levels: Map<Int, Int>): Map<String, Any?> {
        val counts = saved.groupingBy { levels[it] ?: 0 }.eachCount()
        return mapOf(
            "id" to id,
            "name" to name,
            "type" to type,
            "toBeReviewedCount" to (counts[0] ?: 0),
            "inProgressCount" to (counts[1] ?: 0),
            "acquiredCount" to (counts[2] ?: 0),
            "reviewRemainingCount" to (counts[0] ?: 0) + (counts[1] ?: 0),
            "isReviewable" to ((counts[0] ?: 0) + (counts[1] ?: 0) > 0),
        )
    }

    private fun book(call: Call) = book(BOOK_ID, "Saved words", "word", savedWords(call).map { it.get("id").asInt }, progress(call).levels)

    private fun sentenceBook(call: Call) = book(SENTENCE_BOOK_ID, "Saved sentences", "captionDetail",
        savedLines(call).map { it.second.getAsJsonObject("originalText").get("id").asInt }, progress(call).sentenceLevels)

    /** The translation the learner reads (the first definition not in English). */
    private fun definition(word: JsonObject): String = word.getAsJsonArray("definitions").map { it.asJsonObject }
        .let { all -> (all.firstOrNull { it.get("language").asString != "en" } ?: all.first()).get("text").asString }

    private fun exam(call: Call, types: List<String>): Map<String, Any?> {
        if (call.args.firstOrNull() != BOOK_ID.toString()) throw Failure(404, 4404, "no review book ${call.args.firstOrNull()}")
        val all = words(call)
        val asked = HashMap<Int, Int>()
        val questions = savedWords(call).mapIndexed { index, word ->
            val id = ids.incrementAndGet()
            asked[id] = word.get("id").asInt
            val type = types[index % types.size]
            val others = all.filter { it.get("id") != word.get("id") }.take(2)
            val choices = (others + word).sortedBy { it.get("text").asString }
            fun options(text: (JsonObject) -> String) = choices.map {
                mapOf("texts" to listOf(text(it)), "answer" to (it === word), "originalWord" to it.get("text").asString)
            }
            val pronunciation = mapOf("pronunciationUs" to word.get("phonetic").asString, "pronunciationUk" to null, "pronunciationKk" to null)
            mapOf(
                "questionId" to id,
                "text" to word.get("text").asString,
                "wordId" to word.get("id").asInt,
                "questionType" to type,
                when (type) {
                    "selection_reading_word_selecting_word" -> "selectionReadingWordSelectingWord" to mapOf("question" to listOf(word.get("text").asString), "options" to options(::definition))
                    "selection_reading_definition_selecting_word" -> "selectionReadingDefinitionSelectingWord" to mapOf("question" to listOf(definition(word)), "options" to options { it.get("text").asString })
                    "selection_listening_word_selecting_word" -> "selectionListeningWordSelectingWord" to mapOf("question" to listOf(word.get("text").asString), "options" to options { it.get("text").asString })
                    "dictation_listening_word_typing_word" -> "dictationListeningWordTypingWord" to mapOf("question" to word.get("text").asString)
                    "vocabulary_flash_card_word" -> "vocabularyFlashCardWord" to mapOf("sentence" to listOf(word.get("example").asString), "pronunciation" to pronunciation)
                    else -> "vocabularyHandWritingWord" to mapOf("pronunciation" to pronunciation)
                },
            )
        }
        val exam = ReviewExam(ids.incrementAndGet(), BOOK_ID, asked)
        progress(call).exams[exam.id] = exam
        return mapOf("id" to exam.id, "questions" to questions)
    }

    /** The sentence quiz: each saved line's words, its seed words (or else its longest word) blanked for the learner to fill in. */
    private fun sentenceExam(call: Call): Map<String, Any?> {
        if (call.args.firstOrNull() != SENTENCE_BOOK_ID.toString()) throw Failure(404, 4404, "no review book ${call.args.firstOrNull()}")
        val known = words(call).map { it.get("text").asString.lowercase() }
        val asked = HashMap<Int, Int>()
        val questions = savedLines(call).map { (video, line) ->
            val text = line.getAsJsonObject("originalText")
            val id = ids.incrementAndGet()
            asked[id] = text.get("id").asInt
            val words = text.get("text").asString.split(" ").map { it.trim('.', ',', '?', '!') to it }
            val longest = words.maxBy { it.first.length }
            val blanks = words.map { it.first.lowercase() in known }.takeIf { true in it } ?: words.map { it === longest }
            mapOf(
                "id" to id,
                "captionDetailId" to text.get("id").asInt,
                "videoId" to video.get("id").asInt,
                "youtubeId" to video.get("youtubeId").asString,
                "startAt" to line.get("startAt").asFloat,
                "duration" to line.get("duration").asFloat,
                "translatedText" to line.getAsJsonObject("translatedText")?.get("text")?.asString,
                "words" to words.zip(blanks).map { (word, blank) -> mapOf("word" to if (blank) word.first else word.second, "isBlank" to blank) },
            )
        }
        val exam = ReviewExam(ids.incrementAndGet(), SENTENCE_BOOK_ID, asked)
        progress(call).exams[exam.id] = exam
        return mapOf("id" to exam.id, "questions" to questions)
    }

    /** Each answer scored as the app judged it (`correct`); the word or line moves up a level, or back to review. */
    private fun score(call: Call): List<Map<String, Any?>> {
        val progress = progress(call)
        val exam = progress.exams[call.args.getOrNull(1)?.toIntOrNull()] ?: throw Failure(404, 4404, "no exam ${call.args.getOrNull(1)}")
        val answers = (call.body["userAnswers"] as? JsonArray)?.map { it.asJsonObject } ?: throw Failure(400, 4400, "userAnswers is required")
        val sentences = exam.bookId == SENTENCE_BOOK_ID
        val levels = if (sentences) progress.sentenceLevels else progress.levels
        return answers.mapNotNull { answer ->
            val id = exam.asked[answer.get("questionId").asInt] ?: return@mapNotNull null
            val correct = answer.get("correct").asBoolean
            levels[id] = if (correct) minOf((levels[id] ?: 0) + 1, 2) else 0
            val status = (levels[id] ?: 0) / 2f
            val item = if (sentences) caption(call, id, status) else words(call).first { it.get("id").asInt == id }.get("text").asString
                .let { mapOf("id" to id, "text" to it, "word" to it, "progressStatus" to status) }
            mapOf("questionId" to answer.get("questionId").asInt, "correct" to correct, "item" to item)
        }
    }

    /** A saved caption line in the caption list's shape, with its review progress. */
    private fun caption(call: Call, id: Int, status: Float): Map<String, Any?> {
        val (video, line) = line(call, id) ?: throw Failure(404, 4404, "no caption line $id")
        return mapOf("videoId" to video.get("id").asInt, "startAt" to line.get("startAt").asFloat, "duration" to line.get("duration").asFloat,
            "originalText" to line.get("originalText"), "translatedText" to line.get("translatedText"), "progressStatus" to status)
    }
}
