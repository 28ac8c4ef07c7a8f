/*
 * Holds a caption-line row's styling and the state and callbacks that the separate action classes
 * read when the row is tapped. The owner sets captionLine and the callbacks. Each action looks
 * them up at event time, so they can be reassigned after the listeners are attached.
 * updateSelectedState restyles the row and records selected, which CaptionTextActionHandler reads
 * to choose between a word lookup and a line click.
 */
package app.video.ui

import android.graphics.Color
import android.util.TypedValue
import androidx.viewbinding.ViewBinding
import app.ui2.makeInvisible
import app.ui2.setVisible
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.databinding.HolderItemVideoCaptionBinding

class CaptionLineViewHolder(viewBinding: ViewBinding) :
    BaseCoreComponent<HolderItemVideoCaptionBinding>(viewBinding as HolderItemVideoCaptionBinding) {

    /**
     * Mirrors the last value passed to updateSelectedState, and nothing else in the class changes
     * it.
     */
    var selected = false
    var captionLine: VideoData.Data.CaptionLine? = null
    var onCaptionClick: ((Int, VideoData.Data.CaptionLine) -> Unit)? = null
    var onWordClick: ((String, Int) -> Unit)? = null
    var onLineSelected: ((VideoData.Data.CaptionLine) -> Unit)? = null
    var onSaveClick: (() -> Unit)? = null
    var onSpeakClick: (() -> Unit)? = null
    var onGrammarClick: ((VideoData.Data.CaptionLine) -> Unit)? = null

    /**
     * Both texts take the size in sp, so the result follows the system font scale.
     */
    fun setCaptionTextSize(textSize: Float) {
        viewBinding.searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        viewBinding.searchText.requestLayout()
        viewBinding.timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        viewBinding.timeText.requestLayout()
    }

    /**
     * Uses a darker gray for the caption than the unselected state does (0x51 versus 0x78), so the
     * result differs from updateSelectedState(false).
     */
    fun resetTextColors() {
        viewBinding.searchText.setTextColor(Color.rgb(0x51, 0x51, 0x51))
        viewBinding.timeText.setTextColor(Color.rgb(0x78, 0x78, 0x78))
    }

    fun updateSelectedState(isSelected: Boolean) {
        selected = isSelected
        viewBinding.container.setBackgroundColor(
            if (isSelected) {
                Color.rgb(0xF3, 0xF3, 0xF3)
            } else {
                Color.WHITE
            }
        )

        if (isSelected) {
            viewBinding.firstIcon.setVisible(true)
        } else {
            viewBinding.firstIcon.makeInvisible()
        }

        if (isSelected) {
            viewBinding.secondIcon.setVisible(true)
        } else {
            viewBinding.secondIcon.makeInvisible()
        }

        if (isSelected) {
            viewBinding.divider.setVisible(true)
        } else {
            viewBinding.divider.makeInvisible()
        }

        viewBinding.searchText.setTextColor(
            if (isSelected) {
                Color.rgb(0x2B, 0x2B, 0x2B)
            } else {
                Color.rgb(0x78, 0x78, 0x78)
            }
        )
        viewBinding.timeText.setTextColor(
            if (isSelected) {
                Color.rgb(0x2B, 0x2B, 0x2B)
            } else {
                Color.rgb(0x78, 0x78, 0x78)
            }
        )
    }
}
