package ui.watch.caption

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemWatchVideoCaptionBinding
import viewmodel.watch.WatchViewModelBase
import viewmodel.watch.isCaptionSaved
import viewmodel.watch.updateTextProgress

/**
 * Holder for each caption.
 *
 * This handles the responding of user interactions of caption items
 *
 * The following are the features for each caption item:
 * 1. Click on a word searches it when the caption has original texts and [searchMode] is on,
 *    otherwise the caption itself is reported through [onItemClick]
 * 2. Long click on a word searches it whenever the caption has original texts
 * 3. Interactive with the save icon to save that caption
 *
 * The save icon:
 * 1. Shows the saved state whenever the caption is saved
 * 2. Otherwise shows the unsaved state in [searchMode] and is hidden outside of it
 */
class CaptionViewHolder(
    parent: ViewGroup,
    val viewModel: WatchViewModelBase
) : BaseCoreComponent<HolderItemWatchVideoCaptionBinding>(
    // The binding is inflated through its static inflate method
    HolderItemWatchVideoCaptionBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemWatchVideoCaptionBinding
) {
    /**
     * Null until a caption is bound; every click handler below does nothing while it is null.
     */
    var line: CaptionLine? = null
    /**
     * The save icon click does nothing while this is null.
     */
    var savedId: Int? = null

    // Shows the unsaved icon instead of hiding it, and lets a click search the word
    var searchMode = false

    // Handlers to provide callback for VM
    var onSearchClick: ((word: String?, lineId: Int) -> Unit)? = null
    var onItemClick: ((line: CaptionLine) -> Unit)? = null

    /**
     * Colors are packed ARGB ints, as setTextColor and setBackgroundColor take them.
     */
    val textColor = -11447983
    val secondaryTextColor = -8882056

    // Background color of a highlighted caption
    val highlightColor = -464903

    /**
     * Both text views get the same sp size. requestLayout lets the row re-measure to the new text
     * height.
     */
    fun setTextSize2(sp: Float) {
        viewBinding.searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        viewBinding.searchText.requestLayout()

        viewBinding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        viewBinding.secondaryText.requestLayout()
    }

    fun applyTextColors() {
        viewBinding.apply {
            searchText.setTextColor(textColor)
            secondaryText.setTextColor(secondaryTextColor)
        }
    }

    init {
        viewBinding.apply {
            // A click searches only when the caption has original texts and searchMode is on. Any
            // other click on a bound line reports the whole line instead.
            searchText.setOnClickSearchListener { word ->
                line?.let {
                    if (!it.captions.originalTexts.isNullOrEmpty() && searchMode) {
                        onSearchClick?.invoke(word, it.id)
                    } else {
                        onItemClick?.invoke(it)
                    }
                }
            }

            // A long click ignores searchMode. A caption without original texts ignores it
            // altogether, with no fallback to onItemClick.
            searchText.setOnLongClickSearchListener { word ->
                line?.let {
                    if (!it.captions.originalTexts.isNullOrEmpty()) {
                        onSearchClick?.invoke(word, it.id)
                    }
                }
            }

            // The click is throttled. updateTextProgress runs only when both line and savedId are
            // set.
            tvIconSave.throttleClicksDefault {
                line?.let {
                    if (savedId != null) {
                        viewModel.isCaptionSaved(stringId = line!!.id)
                        viewModel.updateTextProgress(
                            stringId = it.id,
                            savedId = savedId!!
                        )
                    }
                }
            }

            llRoot.throttleClicksDefault {
                line?.let { onItemClick?.invoke(it) }
            }
        }
    }


    /**
     * Stores the flag as [searchMode], sets the highlighted background
     * and refreshes the save icon
     */
    fun setHighlighted(highlighted: Boolean) {
        // searchMode must be set before updateSaveIcon runs, because the unsaved icon's visibility
        // depends on it.
        searchMode = highlighted
        viewBinding.linearContainer.setBackgroundColor(if (highlighted) highlightColor else Color.TRANSPARENT)
        // With no line bound, the icon keeps its previous state.
        line?.let {
            updateSaveIcon(viewModel.isCaptionSaved(stringId = it.id))
        }
    }

    /**
     * A saved caption always shows the icon, whatever searchMode is. The return skips the unsaved
     * styling.
     */
    fun updateSaveIcon(hasId: Boolean) {
        if (hasId) {
            viewBinding.tvIconSave.setVisible(true)
            viewBinding.tvIconSave.setTextColor(-769396)
            viewBinding.tvIconSave.setText(R.string.icon_caption_text_saved)

            return
        }

        viewBinding.tvIconSave.setTextColor(1627389952)
        viewBinding.tvIconSave.setText(R.string.icon_caption_text_save)

        if (searchMode) {
            viewBinding.tvIconSave.setVisible(true)
        } else {
            // INVISIBLE keeps the icon's space, so the row does not shift when searchMode toggles.
            viewBinding.tvIconSave.visibility = View.INVISIBLE
        }
    }


    companion object {
        const val UNSET_VALUE = 0
    }
}
