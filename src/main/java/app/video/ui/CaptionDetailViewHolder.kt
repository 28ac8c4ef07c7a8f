/*
 * Shows one caption-detail sentence in a list row, plays it through a player shared with the
 * adapter, and reports taps to its owner through callbacks. The owner assigns captionDetail and
 * the callbacks after construction, and taps are ignored until captionDetail is set. The play
 * button first moves the player's active index to this row, then logs an analytics event, then
 * starts playback. Taps on the background, title and search view all go through
 * notifyCaptionSelected, while a long press on the search view only logs a search.
 */
package app.video.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.media.AudioTextPlayer
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.midalia.databinding.HolderItemTextSearchVideoCaptionDetailBinding

class CaptionDetailViewHolder(
    private val sourceTag: String?,
    parent: ViewGroup,
    private val adapterTextPlayerUs: AudioTextPlayer
) : BaseCoreComponent<HolderItemTextSearchVideoCaptionDetailBinding>(
    // Inflated through the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
    HolderItemTextSearchVideoCaptionDetailBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemTextSearchVideoCaptionDetailBinding
) {

    companion object {
        const val ITEM_TYPE = 0
    }

    var captionDetail: CaptionDetailExtraInfoListData.Data? = null
    var onPositionChanged: ((oldIndex: Int) -> Unit)? = null
    var onCaptionSelected: ((videoId: Int?, cefrTag: String?, captionDetailId: Int?, text: String?) -> Unit)? = null

    private val textScale = 1f

    init {
        viewBinding.textPlayer.setIconStyle(
            textSize = 20f,
            pauseColor = 0xFF7E3AAF.toInt(),
            playColor = Color.BLACK
        )
        viewBinding.textPlayer.setOnActionClickListener {
            // Playback is skipped when no detail is bound or its text is null, and the non-null
            // assertions below rely on this check.
            val detail = captionDetail?.takeIf { it.originalText != null } ?: return@setOnActionClickListener
            val type = (constant as Constant).getCaptionFormat(detail.originalText!!, textScale)
            with(adapterTextPlayerUs) {
                val oldIndex = activeIndex
                // Only a change of row updates the player. With row 2 active, tapping row 5 sets
                // activeIndex to 5, calls onIndexChanged, then calls onPositionChanged(2). Tapping
                // row 5 again only replays the sentence.
                if (oldIndex != currentPosition) {
                    activeIndex = currentPosition
                    onIndexChanged()
                    onPositionChanged?.invoke(oldIndex)
                }
                analyticsCenter.clickSentencePronunciation(
                    captionDetail?.captionDetailId,
                    sourceTag,
                    "video_example_sentence",
                    captionDetail?.originalText
                )
                play(this@CaptionDetailViewHolder, viewBinding.textPlayer, type, detail.originalText!!, null)
            }
        }

        viewBinding.llBackground.throttleClicksDefault {
            notifyCaptionSelected()
        }

        viewBinding.searchView.setOnLongClickSearchListener { query ->
            if (currentPosition >= 0 && captionDetail != null) {
                featureInfo?.let {
                    it.trackSearch(
                        "text_detail_video_caption_tab",
                        query
                    )
                }
            }
        }
        viewBinding.titleText.setOnClickListener { notifyCaptionSelected() }
        viewBinding.searchView.setOnClickSearchListener { notifyCaptionSelected() }
    }

    private fun notifyCaptionSelected() {
        // A negative position or missing data ends the call silently, so a tap on an unbound row
        // reaches no callback.
        if (currentPosition < 0) return
        val detail = captionDetail ?: return
        onCaptionSelected?.invoke(detail.videoId, detail.cefrLevelTag, detail.captionDetailId, detail.originalText)
    }
}
