package captionadapter

import androidx.recyclerview.widget.RecyclerView
import app.captionlist.CaptionAdapter
import app.captionlist.CaptionAdapterPayload
import org.garratra.mvvm.model.data.video.VideoData.Data.CaptionLine
import videodata.CaptionTextData

/** What changed in a caption row, under the guest video screen's names. */
object CaptionPayload {
    val CAPTION_SIZE_CHANGED: CaptionAdapterPayload get() = CaptionAdapterPayload.CAPTION_TEXT_SIZE_CHANGED
}

/** The guest video screen's caption list: the caption adapter under the names that screen uses. */
class VideoCaptionAdapter(page: String?, recyclerView: RecyclerView) : CaptionAdapter(page ?: "", recyclerView) {
    var captions: List<CaptionLine>?
        get() = captionLines
        set(value) { captionLines = value }

    /** The lines' words; their saved state marks the words in the rows. */
    var captionTexts: List<CaptionTextData.Data.Line>? = null
        set(value) {
            field = value
            captionItems = value?.map { it.item }
        }

    var hasTranslation = true
    var isLoaded = false
    var fontSize: Float
        get() = textSize
        set(value) { textSize = value }
    var isSyncEnabled: Boolean
        get() = autoScrollEnabled
        set(value) { autoScrollEnabled = value }
    val selectedPosition: Int? get() = selectedIndex

    var onTextClick: ((String, Int) -> Unit)?
        get() = onTextSelected
        set(value) { onTextSelected = value }
    var onDefinitionGuideClick: (() -> Unit)?
        get() = onHeaderClick
        set(value) { onHeaderClick = value }
    var onLearnSentenceClick: ((CaptionLine) -> Unit)?
        get() = onCaptionLongClick
        set(value) { onCaptionLongClick = value }
    var onProFeatureClick: (() -> Unit)?
        get() = onSaveClick
        set(value) { onSaveClick = value }
    var onGoLearningClick: (() -> Unit)? = null

    /** A line not in the list (-1) selects nothing. */
    fun selectPosition(index: Int) {
        if (index >= 0) selectCaptionLine(index)
    }

    fun setCaptionMode(showOriginal: Boolean, showTranslated: Boolean) = setCaptionVisibility(showOriginal, showTranslated)
    fun previousCaption(): CaptionLine? = getPreviousCaptionLine()
    fun nextCaption(): CaptionLine? = getNextCaptionLine()
}
