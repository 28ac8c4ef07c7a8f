package org.garratra.midalia.learning

import api.CalendarApi
import api.CourseApi
import api.DiaryApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class CourseLessonTest {
    private fun CourseApi.answer(app: SignedIn, skeletonId: Int, option: Int) = sendCourseAnswer(
        app.url("v915404598a7c9479", skeletonId), app.headers,
        mapOf("isReview" to "0", "skeletonId" to "$skeletonId", "learningTime" to "30", "answer[answer_0]" to "$option")
            .mapValues<String, String, RequestBody?> { it.value.toRequestBody("text/plain".toMediaType()) },
    ).blockingFirst().data

    /** Opens lesson 1, answers its three questions (the second one wrongly) and so finishes it. */
    internal fun finishLesson(app: SignedIn, api: CourseApi) {
        val lesson = api.fetchQuestion(app.url("v7020bee5609e3780", 1), app.headers).blockingFirst().data
        val listening = lesson.listens.single().listeningComprehension!!
        assertEquals("What does the speaker make every morning?", listening.questionText)
        assertEquals(true, api.answer(app, listening.skeletonId, 1).listeningComprehension!!.isCorrect)
        val wrong = api.answer(app, lesson.vocabularies.first().vocabularyQuestions!!.skeletonId, 2).vocabularyQuestions!!
        assertEquals(false to 0, wrong.isCorrect to wrong.correctAnswerIndex)
        assertEquals(true, api.answer(app, lesson.usageAndGrammars.single().usage!!.skeletonId, 1).usage!!.isCorrect)
    }

    @Test
    fun aFinishedLessonShowsInHistoryAndOnTheCalendar() = SignedIn().use { app ->
        finishLesson(app, app.api(CourseApi::class.java))
        val today = LocalDate.now(java.time.ZoneOffset.ofHours(8))
        val range = mapOf<String, Any>("startDate" to "${today.withDayOfMonth(1)}T00:00:00+08:00", "endDate" to "${today}T23:59:59+08:00")

        val dates = app.api(CalendarApi::class.java).queryCalendar(app.url("v24adf17ed22140c4"), app.headers, range).blockingFirst().data.dates
        assertEquals(listOf(today.toString()), dates.map { it.date })
        assertEquals(listOf(1 to "finished"), dates.single().courses.map { it.courseId to it.status })
        val diary = app.api(DiaryApi::class.java).fetchCumulativeLearningDays(app.url("v45e83f2f4b68bdc5"), app.headers).blockingFirst()
        assertEquals(1, diary.data.cumulativeLearningDaysRecord.cumulativeLearningDays)
    }
}
