package org.garratra.midalia.learning

import android.net.Uri
import api.ReviewApi
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData
import org.garratra.mvvm.model.data.review.isExplanationChoice
import org.garratra.mvvm.model.data.review.isTextChoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewQuizTest {
    @Test
    fun aReviewQuizIsScoredWithItsWrongAnswer() = SignedIn().use { app ->
        val api = app.api(ReviewApi::class.java)
        val book = api.getReviewList(app.url("v97255c241e6ca1b6"), app.headers).blockingFirst().data.items.single()
        assertEquals(4, book.toBeReviewedCount)

        // The comprehensive quiz asks for four question types, as the app's query does.
        val uri = Uri.parse(app.url("v6b36ce26a261bb84", book.id)).buildUpon()
        listOf("selection_reading_word_selecting_word", "selection_reading_definition_selecting_word",
            "dictation_listening_word_typing_word", "selection_listening_word_selecting_word")
            .forEach { uri.appendQueryParameter("types[]", it) }
        val exam = api.getReviewQuestion(uri.build().toString(), app.headers).blockingFirst().data
        assertEquals(listOf(true, true, false, false), exam.questions.map { it.isTextChoice || it.isExplanationChoice })

        // Right choices and a right dictation, but one chosen word is wrong.
        val answers = exam.questions.map { question ->
            val options = question.textChoice?.options ?: question.explanationChoice?.options ?: question.soundChoice?.options
            val chosen = when {
                options == null -> question.text
                question == exam.questions[1] -> options.first { !it.answer }.originalWord
                else -> options.first { it.answer }.originalWord
            }
            ReviewQuestionAnswerData(question.questionId, chosen == question.text, false, chosen)
        }
        val body = mapOf("userAnswers" to answers.map {
            mapOf("questionId" to it.getQuestionId(), "correct" to it.isCorrect(), "skip" to it.isSkipped(), "answerText" to it.getAnswerContent())
        })
        val result = api.submitTextReviewAnswer(app.url("v0f84b1a495aede07", book.id, exam.id), app.headers, body).blockingFirst()

        assertEquals(listOf(true, false, true, true), result.data.items.map { it.correct })
        assertEquals(75, result.data.items.count { it.correct } * 100 / result.data.items.size)
        val after = api.getReviewList(app.url("v97255c241e6ca1b6"), app.headers).blockingFirst().data.items.single()
        assertEquals(listOf(1, 3, 0), listOf(after.toBeReviewedCount, after.inProgressCount, after.acquiredCount))
    }
}
