/*
 * Holds one answered review question: its id, whether it was correct or skipped, and optional
 * answer text, exposed only through read-only getters.
 */
package org.garratra.mvvm.model.data.review

class ReviewQuestionAnswerData(
    private val questionId: Int,
    private val isCorrect: Boolean,
    private val isSkipped: Boolean,
    private val answerContent: String? = null
) {

    /**
     * Returns null when no content was passed to the constructor.
     */
    fun getAnswerContent(): String? = answerContent

    fun getQuestionId(): Int = questionId

    fun isCorrect(): Boolean = isCorrect

    fun isSkipped(): Boolean = isSkipped
}
