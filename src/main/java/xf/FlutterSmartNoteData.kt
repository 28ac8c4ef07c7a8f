/*
 * Immutable data classes that mirror a smart note's nesting: the note holds learning points, and
 * each point holds its caption's split text, highlight ids, words and phrases.
 */
package xf

/**
 * The smart note as the Flutter side reads it; SmartNoteData.toFlutterSmartNoteData builds it.
 */
data class FlutterSmartNoteData(
    val videoId: Int?,
    val learningPointList: List<FlutterLearningPoint>
)

data class FlutterLearningPoint(
    val startAt: Double,
    val message: String,
    val captionDetailId: Long,
    val captionDetailSplit: List<String>,
    val captionDetailHighlight: List<Long>,
    val explanation: String?,
    val wordList: List<FlutterWord>,
    val phraseList: List<FlutterPhrase>
)

data class FlutterWord(
    val text: String,
    val wordId: Long,
    val pos: String,
    val translation: String
)

data class FlutterPhrase(
    val text: String,
    val pos: String,
    val translation: String
)
