/*
 * Binds one caption definition item and forwards its clicks to callback properties that the owner
 * assigns along with captionData. The shared AudioTextPlayer keeps one activeIndex across holders.
 * Pressing the player action moves that index to this holder's position, calls updateState,
 * reports the previous index through onIndexChanged, and then plays captionData's originalTexts
 * with its voiceUrl. Play, save and toggle reports do nothing until captionData is set.
 */
package app.caption3

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.media.AudioTextPlayer
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import org.garratra.midalia.databinding.HolderItemHeroAiCaptionDefinitionBinding

class AiCaptionDefinitionHolder(
    parent: ViewGroup,
    private val adapterTextPlayerUs: AudioTextPlayer
) : BaseCoreComponent<HolderItemHeroAiCaptionDefinitionBinding>(inflateBinding(parent)) {

    companion object {
        const val DEFAULT_INDEX = 0

        private fun inflateBinding(parent: ViewGroup) =
            HolderItemHeroAiCaptionDefinitionBinding.inflate(parent.getLayoutInflater(), parent, false)

        /**
         * This only collapses. When the expanded translation is showing, it switches to the short
         * tvCaptionTranslated view and reports the position. When the caption is already
         * collapsed, the call changes nothing.
         */
        fun toggleTranslatedCaption(holder: AiCaptionDefinitionHolder) {
            holder.viewBinding.apply {
                if (tvExpandedTranslatedCaption.visibility == View.VISIBLE) {
                    tvCaptionTranslated.setVisible(true)
                    tvExpandedTranslatedCaption.setVisible(false)

                    // Positions below zero are not reported.
                    if (holder.captionData != null && holder.currentPosition() >= 0) {

                        holder.onTranslationToggled?.invoke(holder.currentPosition())
                    }
                }
            }
        }
    }

    var captionData: CaptionInfoData.Data? = null
    var onSearchCallback: ((String) -> Unit)? = null
    var onSaveClick: ((Int) -> Unit)? = null
    var onIndexChanged: ((Int) -> Unit)? = null
    var onTranslationToggled: ((Int) -> Unit)? = null
    var onPlayVideoListener: ((youtubeId: String, captionId: String?, startTime: Float, endTime: Float) -> Unit)? = null

    init {
        viewBinding.textPlayer.apply {
            setIconStyle(16.0f, -8504657, Color.BLACK)
            setOnActionClickListener {
                captionData?.apply {
                    val url = voiceUrl
                    adapterTextPlayerUs.apply {
                        // Example: with activeIndex 2 and this holder at position 5, activeIndex
                        // becomes 5, updateState runs and onIndexChanged(2) is called. When both
                        // are already 5, only playback runs.
                        val lastIndex = activeIndex
                        if (activeIndex != currentPosition()) {
                            activeIndex = currentPosition()
                            updateState()
                            onIndexChanged?.invoke(lastIndex)
                        }
                        captionData!!.apply {
                            val texts = originalTexts
                            // Without originalTexts nothing plays, although the active index has
                            // already moved.
                            if (texts != null) {
                                autoPlay = false

                                play(
                                    this@AiCaptionDefinitionHolder,
                                    this@AiCaptionDefinitionHolder.viewBinding.textPlayer,
                                    url,
                                    texts,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }

        viewBinding.tvIconSave.throttleClicksDefault {
            if(captionData != null) {
                onSaveClick?.invoke(currentPosition())
            }
        }

        viewBinding.searchView.setOnClickSearchListener {
            // A null search text ends the listener, so the callback only ever receives non-null
            // text.
            onSearchCallback?.invoke(it ?: return@setOnClickSearchListener)
        }

        viewBinding.tvExpandedTranslatedCaption.throttleClicksDefault {
            toggleTranslatedCaption(this)
        }

        viewBinding.llContent.throttleClicksDefault {
            toggleTranslatedCaption(this)
        }
    }
}
