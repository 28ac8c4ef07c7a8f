/*
 * Unannotated item of a vocabulary matching review; constructor vals fix its content while the
 * vars track selection, answer and enabled state.
 */
package org.garratra.mvvm.model.data.hero.course.review

data class ReviewVocabularyMatchingData(
    val viewType: ViewType,
    val index: Int,
    val text: String,
    val textMatching: String?,
    val pos: String,
    var isSelected: Boolean = false,
    var isCorrect: Boolean? = null,
    var isFinished: Boolean = false,
    var enable:Boolean = true
) {
    enum class ViewType{
        OriginalText,
        TranslatedText
    }
}
