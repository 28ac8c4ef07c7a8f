/*
 * Binds one caption row. A caller sets currentLine and searchWords and then calls setHighlighted,
 * and the holder turns taps into calls on its nullable callback fields. Saved state lives in the
 * CaptionRecorder: isCaptionSaved reads it and toggleCaption flips it. The save icon shows while
 * the row is highlighted or its caption is saved. The highlighted flag also decides whether a
 * plain tap on a word searches that word or selects the whole line. Every click handler does
 * nothing while currentLine is null.
 */
package app.caption

import android.util.TypedValue
import android.view.ViewGroup
import app.caption2.CaptionRecorder
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemVideoProCaptionBinding
import app.ui2.getLayoutInflater
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import java.util.Locale

class CaptionLineHolder(
    parent: ViewGroup,
    val viewModel: CaptionRecorder
) : BaseCoreComponent<HolderItemVideoProCaptionBinding>(
    binding = HolderItemVideoProCaptionBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
    )
) {

    /**
     * Starts false and changes only through setHighlighted. The word-tap and save-icon handlers
     * both read it.
     */
    private var highlighted = false

    var currentLine: VideoData.Data.CaptionLine? = null
    /**
     * isSearchWord matches against this list without regard to case. When it is null, no word
     * counts as a search word.
     */
    var searchWords: ArrayList<String>? = null
    var onSearchClick: ((String, Int, Boolean) -> Unit)? = null
    var onCaptionClick: ((VideoData.Data.CaptionLine) -> Unit)? = null
    /**
     * Receives the text id, the text and the saved state after the toggle.
     */
    var onSaveToggle: ((Int, String, Boolean) -> Unit)? = null
    var onSpeakingClick: (() -> Unit)? = null
    var onGrammarClick: ((VideoData.Data.CaptionLine) -> Unit)? = null

    init {
        // A null word is ignored. On a highlighted row whose line has original text, the tap
        // searches the word. Otherwise it selects the line, so the first tap on an unhighlighted
        // row only selects it.
        viewBinding.searchText.setOnClickSearchListener { word -> if (word == null) return@setOnClickSearchListener
            currentLine?.let { line ->
                if (line.originalText != null && highlighted) {
                    onSearchClick?.invoke(
                        word,
                        line.originalText.id,
                        isSearchWord(this@CaptionLineHolder, word)
                    )
                } else {
                    onCaptionClick?.invoke(line)
                }
            }
        }
        // Unlike the plain tap, a long press searches the word whether or not the row is
        // highlighted. It does nothing when the line has no original text.
        viewBinding.searchText.setOnLongClickSearchListener { word -> if (word == null) return@setOnLongClickSearchListener
            currentLine?.let { line ->
                if (line.originalText != null) {
                    onSearchClick?.invoke(
                        word,
                        line.originalText.id,
                        isSearchWord(this@CaptionLineHolder, word)
                    )
                }
            }
        }
        viewBinding.searchText.setOnOnlyClickListener {
            currentLine?.let { onCaptionClick?.invoke(it) }
        }

        viewBinding.llRoot.throttleClicksDefault {
            currentLine?.let { onCaptionClick?.invoke(it) }
        }

        viewBinding.tvIconSave.throttleClicksDefault {
            currentLine?.originalText?.let { originalText ->
                val textId = originalText.id
                // The state is read before toggleCaption, so the callback and the icon get the new
                // state. For example, a caption with wasSaved true reports false and shows the
                // unsaved label.
                val wasSaved = viewModel.isCaptionSaved(textId)
                viewModel.toggleCaption(textId)
                onSaveToggle?.invoke(textId, originalText.text, !wasSaved)
                updateSaveIcon(this@CaptionLineHolder, !wasSaved)
                // Keeps the visibility rule from setHighlighted. Unsaving on an unhighlighted row
                // leaves neither condition true, so the icon is hidden.
                if (!highlighted && wasSaved) {
                    viewBinding.tvIconSave.makeInvisible()
                }
            }
        }

        viewBinding.tvIconSpeaking.throttleClicksDefault {
            currentLine?.originalText?.let {
                onSpeakingClick?.invoke()
            }
        }

        viewBinding.llGrammar.throttleClicksDefault {
            currentLine?.let { onGrammarClick?.invoke(it) }
        }
    }

    /**
     * Applies the same size to both text views and requests a new layout for each.
     */
    fun setTextSizeSp(sizeSp: Float) {
        // Scaled pixels, so the size follows the user's font scale.
        viewBinding.searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        viewBinding.searchText.requestLayout()
        viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        viewBinding.textView.requestLayout()
    }

    /**
     * textView gets the same value that setHighlighted(false) uses, while searchText gets a value
     * of its own.
     */
    fun resetTextColor() {
        viewBinding.searchText.setTextColor(-0xaeaeaf)
        viewBinding.textView.setTextColor(-0x878788)
    }

    /**
     * The background always changes. If currentLine or its original text is null, the method
     * returns right after that and leaves icons and text colors as they were, so currentLine must
     * be bound first.
     */
    fun setHighlighted(isHighlighted: Boolean) {
        highlighted = isHighlighted

        viewBinding.container.setBackgroundColor(
            if (isHighlighted) -0xc0c0d else -0x1
        )

        val entity = currentLine?.originalText ?: return
        val textId = entity.id
        val isSaved = viewModel.isCaptionSaved(textId)

        // For example, an unhighlighted but saved row keeps its save icon, while an unhighlighted
        // unsaved row hides it.
        if (isHighlighted || isSaved) {
            viewBinding.tvIconSave.setVisible(true)
        } else {
            viewBinding.tvIconSave.makeInvisible()
        }

        if (isHighlighted) {
            viewBinding.tvIconSpeaking.setVisible(true)
        } else {
            viewBinding.tvIconSpeaking.makeInvisible()
        }

        if (isHighlighted) {
            viewBinding.vSideBar.setVisible(true)
        } else {
            viewBinding.vSideBar.makeInvisible()
        }

        viewBinding.searchText.setTextColor(
            if (isHighlighted) -0xd4d4d5 else -0x878788
        )
        viewBinding.textView.setTextColor(
            if (isHighlighted) -0xd4d4d5 else -0x878788
        )
        viewBinding.timeText.setTextColor(
            if (isHighlighted) -0x81c551 else -0x878788
        )
        viewBinding.tvIconExtra.setTextColor(
            if (isHighlighted) -0x81c551 else -0x878788
        )
    }

    companion object {
        /**
         * Lowercases both sides with Locale.ROOT, so matching does not depend on the device
         * locale. For example, searchWords ["Run"] with word "run" gives true.
         */
        fun isSearchWord(holder: CaptionLineHolder, word: String): Boolean {
            val words = holder.searchWords ?: return false
            return words.map { it.lowercase(Locale.ROOT) }
                .contains(word.lowercase(Locale.ROOT))
        }

        /**
         * Sets both the color and the label from saved. The save handler and CaptionSavedListener
         * both call it.
         */
        fun updateSaveIcon(holder: CaptionLineHolder, saved: Boolean) {
            val binding = holder.viewBinding
            binding.tvIconSave.setTextColor(
                if (saved) -0x12b0ab
                else -0xd4d4d5
            )
            binding.tvIconSave.text = holder.itemView.context.getString(
                if (saved) R.string.core_saved else R.string.core_save
            )
        }
    }
}
