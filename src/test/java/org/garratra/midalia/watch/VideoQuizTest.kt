/*
 * Calls the extend-question endpoint twice with the signed-in headers, blocking on the first
 * emission of each call. The test checks that the first answer holds a multiple-choice question
 * whose single answer option carries the question's word, and that the second call returns a
 * different id.
 */
package org.garratra.midalia.watch

import api.VideoApi
import org.garratra.midalia.learning.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoQuizTest {
    @Test
    fun theQuizAfterAVideoLoadsAQuestionWithOneRightOption() = SignedIn().use { app ->
        val api = app.api(VideoApi::class.java)
        val first = api.getExtendQuestion(app.url("getExtendQuestionUrl"), app.headers).blockingFirst()
        val question = first.data!!.practice.multipleChoiceQuestion!!
        assertEquals(true, first.isNotNullMultipleChoiceQuestion)
        // single throws unless exactly one option is marked as the answer.
        assertEquals(question.word.text, question.options.single { it.answer }.text)
        // The next ask brings the next waiting question.
        assertNotEquals(first.data!!.id, api.getExtendQuestion(app.url("getExtendQuestionUrl"), app.headers).blockingFirst().data!!.id)
    }
}
