/*
 * Checks, for a freshly signed-in account, that my courses starts empty. After one lesson is
 * finished through SignedIn, the test checks that the course is listed and that its vocabulary,
 * grammar, speakings and AI summary are served. Every request blocks on its first emission and
 * sends the account's bearer headers.
 */
package org.garratra.midalia.learning

import api.HistoryApi
import org.junit.Assert.assertEquals
import org.junit.Test

class MyCoursesTest {
    /** A finished lesson is listed under my courses, with its words, grammar, speakings and AI summaries. */
    @Test
    fun aFinishedLessonShowsUnderMyCourses() = SignedIn().use { app ->
        val api = app.api(HistoryApi::class.java)
        // This runs before finishLesson, so the single() below proves that finishing the lesson
        // added exactly one course.
        assertEquals(0, api.fetchMyCourses(app.url("getMyCoursesUrl") + "?offset=0&limit=10", app.headers).blockingFirst().data.courses.size)
        app.finishLesson()

        val course = api.fetchMyCourses(app.url("getMyCoursesUrl") + "?offset=0&limit=10", app.headers).blockingFirst().data.courses.single()
        assertEquals(1 to "Everyday Conversations", course.id to course.courseTitle)
        // Offset 10 with limit 10 starts past the only course, so this second page must come back
        // empty.
        assertEquals(0, api.fetchMyCourses(app.url("getMyCoursesUrl") + "?offset=10&limit=10", app.headers).blockingFirst().data.courses.size)
        assertEquals(listOf("grind"), api.fetchMyCoursesExerciseVocabulary(app.url("getExerciseVocabularyUrl", 1), app.headers).blockingFirst().data.items!!.map { it.topic })
        assertEquals(1151, api.fetchMyCoursesGrammarReminder(app.url("v6d7165867597ab9c", 1), app.headers).blockingFirst().data!!.items!!.single().skeletonId)
        val speakings = api.fetchMyCoursesSpeakings(app.url("vb5625f7d923d101a", 1), app.headers).blockingFirst().data!!
        assertEquals("I grind the beans while the water boils.", speakings.articulationPractices.first().caption!!.originalText)
        assertEquals(1, speakings.dialogues.size)
        assertEquals(listOf("chat-1"), api.fetchMyCoursesAiSummary(app.url("getAiSummaryUrl", 1), app.headers).blockingFirst().map { it.chatroomHashId })
    }
}
