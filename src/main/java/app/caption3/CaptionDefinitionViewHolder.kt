/*
 * Backs one list row for a caption entry: it plays the entry's original text through an
 * AudioTextPlayer, saves the caption, opens its video segment, forwards a search keyword and
 * collapses its translation. Most actions are handed out through nullable listener fields that the
 * owner sets. captionData must be assigned before the clicks do anything. The player's activeIndex
 * records which row is active, and this holder moves it to its own adapterPosition before playing.
 */
package app.caption3

import app.base.binding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core2.BaseCoreComponent
import app.media.AudioTextPlayer
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import viewmodel.watch.WatchViewModelBase
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import org.garratra.midalia.databinding.HolderItemCaptionDefinitionBinding

class CaptionDefinitionViewHolder(
    parent: ViewGroup,
    val viewModel: WatchViewModelBase,
    val adapterTextPlayerUs: AudioTextPlayer
) : BaseCoreComponent<HolderItemCaptionDefinitionBinding>(
    // Inflate the binding through its generated static inflate method.
    HolderItemCaptionDefinitionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCaptionDefinitionBinding
) {
    /**
     * While this is null, every click handler is a no-op except the translation toggle, which
     * still changes visibility but skips its listener.
     */
    var captionData: CaptionInfoData.Data? = null
    var onSearchListener: ((keyword: String) -> Unit)? = null
    var onPositionChangedListener: ((oldPosition: Int) -> Unit)? = null
    var onExpandToggledListener: ((position: Int) -> Unit)? = null
    var onPlayVideoListener: ((youtubeId: String, title: String?, startingTime: Float, endingTime: Float) -> Unit)? = null

    val textScale = 1f

    init {
        binding.textPlayer.setIconStyle(16f, -8504657, Color.BLACK)
        binding.textPlayer.setOnActionClickListener {
            captionData?.let { data ->
                val mode = data.originalTexts?.let { (constant as Constant).getCaptionFormat(it, textScale) }
                adapterTextPlayerUs.let { player ->
                    val oldPosition = player.activeIndex
                    // The player switches rows only when another row was active: it refreshes its
                    // state and passes the previous index to onPositionChangedListener.
                    if (oldPosition != adapterPosition) {
                        player.activeIndex = adapterPosition
                        player.updateState()
                        onPositionChangedListener?.invoke(oldPosition)
                    }
                }
                captionData!!.originalTexts?.let { originalTexts ->
                    adapterTextPlayerUs.play(this, binding.textPlayer, mode, originalTexts, null)
                }
            }
        }

        binding.tvIconSave.throttleClicksDefault {
            captionData?.let {
                // Saving needs a courseId, so without one the tap does nothing.
                if (it.courseId != null)
                    viewModel.saveCaption(it.captionId, it.courseId!!)
            }
        }

        binding.tvIconVideo.throttleClicksDefault {
            captionData?.let { data ->
                val startAt = data.startAt ?: return@throttleClicksDefault
                // endAt is an absolute time: a startAt of 12.5 with a duration of 3 gives 15.5. A
                // missing startAt, duration or youtubeId drops the tap.
                val endAt = (data.duration ?: return@throttleClicksDefault) + startAt
                onPlayVideoListener?.invoke(data.youtubeId ?: return@throttleClicksDefault, null, startAt, endAt)
            }
        }

        binding.searchTextView.setOnClickSearchListener {
            // A null keyword is dropped rather than forwarded.
            onSearchListener?.invoke(it ?: return@setOnClickSearchListener)
        }

        binding.tvExpandedTranslatedCaption.throttleClicksDefault {
            toggleTranslation()
        }
        binding.llContent.throttleClicksDefault {
            toggleTranslation()
        }
    }

    fun toggleTranslation() {
        // This only collapses: it swaps the expanded view for the short translated line and does
        // nothing if the expanded view is already hidden. A negative adapterPosition (row not
        // bound) skips the listener.
        if (binding.tvExpandedTranslatedCaption.visibility == View.VISIBLE) {
            binding.tvCaptionTranslated.setVisible(true)
            binding.tvExpandedTranslatedCaption.setVisible(false)
            if (captionData != null && adapterPosition >= 0)
                onExpandToggledListener?.invoke(adapterPosition)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
