// Part of the backend stand-in (Backend.kt): the review book and word quizzes.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One word quiz handed out: its id, its book and each question's word by question id. */
class ReviewExam(val id: Int, val bookId: Int, val words: Map<Int, JsonObject>)

/** An account's review: how well each word is known (0 to review, 1 in progress, 2 acquired) and its quizzes. */
class ReviewProgress {
    val levels = ConcurrentHashMap<Int, Int>()
    val exams = ConcurrentHashMap<Int, ReviewExam>()
}

/**
 * Review books and their word quizzes: one book a signed-in account reviews, holding the words of
 * backend/seed/words.json. A quiz asks each word in one of the requested question types, with the
 * other words as wrong options; its answers are scored here (a typed or chosen word against the
 * asked one), and each right answer raises the word one level, a wrong one sends it back to review.
 */
object Reviews {
    const val BOOK_ID = 1
    private val progress = ConcurrentHashMap<Account, ReviewProgress>()
    private val ids = AtomicInteger(100)

    val allTypes = listOf(
        "selection_reading_word_selecting_word",
        "selection_reading_definition_selecting_word",
        "selection_listening_word_selecting_word",
        "dictation_listening_word_typing_word",
    )

    fun register(backend: Backend) {
        backend.route("v97255c241e6ca1b6") { call -> mapOf("data" to mapOf("items" to listOf(book(call)))) }
        backend.route("v6b36ce26a261bb84") { call -> mapOf("data" to exam(call, call.params("types[]").ifEmpty { allTypes })) }
        backend.route("v4d0d0f0506a8fb78") { call -> mapOf("data" to exam(call, allTypes)) }
        backend.route("v0f84b1a495aede07") { call -> mapOf("data" to mapOf("items" to score(call))) }
    }

    private fun words(call: Call) = call.backend.store.seed("words").map { it.asJsonObject }

    private fun progress(call: Call) = progress.getOrPut(call.requireAccount()) { ReviewProgress() }

    private fun book(call: Call): Map<String, Any?> {
        val levels = progress(call).levels
        val counts = words(call).groupingBy { levels[it.get("id").asInt] ?: 0 }.eachCount()
        return mapOf(
            "id" to BOOK_ID,
            "name" to "Saved words",
            "type" to "word",
            "toBeReviewedCount" to (counts[0] ?: 0),
            "inProgressCount" to (counts[1] ?: 0),
            "acquiredCount" to (counts[2] ?: 0),
            "reviewRemainingCount" to (counts[0] ?: 0) + (counts[1] ?: 0),
            "isReviewable" to ((counts[0] ?: 0) + (counts[1] ?: 0) > 0),
        )
    }

    /** The translation the learner reads (the first definition not in English). */
    private fun definition(word: JsonObject): String = word.getAsJsonArray("definitions").map { it.asJsonObject }
        .let { all -> (all.firstOrNull { it.get("language").asString != "en" } ?: all.first()).get("text").asString }

    private fun exam(call: Call, types: List<String>): Map<String, Any?> {
        if (call.args.firstOrNull() != BOOK_ID.toString()) throw Failure(404, 4404, "no review book ${call.args.firstOrNull()}")
        val all = words(call)
        val asked = HashMap<Int, JsonObject>()
        val questions = all.mapIndexed { index, word ->
            val id = ids.incrementAndGet()
            asked[id] = word
            val type = types[index % types.size]
            val others = all.filter { it !== word }.take(2)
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

    /** Each answer scored: the answered word against the asked one, or the learner's own call when no word was given. */
    private fun score(call: Call): List<Map<String, Any?>> {
        val progress = progress(call)
        val exam = progress.exams[call.args.getOrNull(1)?.toIntOrNull()] ?: throw Failure(404, 4404, "no exam ${call.args.getOrNull(1)}")
        val answers = (call.body["userAnswers"] as? JsonArray)?.map { it.asJsonObject } ?: throw Failure(400, 4400, "userAnswers is required")
        return answers.mapNotNull { answer ->
            val word = exam.words[answer.get("questionId").asInt] ?: return@mapNotNull null
            val text = answer.get("answerText")?.takeUnless { it.isJsonNull }?.asString
            val correct = if (text != null) text.trim().equals(word.get("text").asString, ignoreCase = true) else answer.get("correct").asBoolean
            val id = word.get("id").asInt
            progress.levels[id] = if (correct) minOf((progress.levels[id] ?: 0) + 1, 2) else 0
            mapOf(
                "questionId" to answer.get("questionId").asInt,
                "correct" to correct,
                "item" to mapOf("id" to id, "text" to word.get("text").asString, "word" to word.get("text").asString, "progressStatus" to (progress.levels[id] ?: 0) / 2f),
            )
        }
    }
}
