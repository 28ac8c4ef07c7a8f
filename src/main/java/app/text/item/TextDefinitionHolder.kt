/*
 * List row for one text definition, with a save button, US and UK pronunciation players and
 * tap-to-expand text. The binding is built by calling the binding class's static
 * inflate(LayoutInflater, ViewGroup, Boolean) with attach set to false. Each of the two
 * AudioTextPlayers tracks one activeIndex. Tapping a pronunciation on a different row moves that
 * index here, resets the player and reports the old index through onPositionChanged so the owner
 * can refresh that row. Every tap does nothing until textData is set and position() is
 * non-negative.
 */
package app.text.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.AudioTextPlayer
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicks
import base.AccountManager2
import com.midalia.core.mvvm.model.data.text.CoreTextData
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemTextDefinitionBinding

class TextDefinitionHolder(
    val parent: ViewGroup,
    private val screenName: String,
    private val viewModel: AccountManager2,
    private val adapterTextPlayerUs: AudioTextPlayer,
    private val adapterTextPlayerUk: AudioTextPlayer,
) : BaseCoreComponent<HolderItemTextDefinitionBinding>(
    binding = HolderItemTextDefinitionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, getLayoutInflater(parent), parent, false) as HolderItemTextDefinitionBinding
) {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * While this is null, save, expand callbacks and pronunciation taps all return early.
     */
    var textData: CoreTextData? = null
    /**
     * When this is null, a US tap is still logged but nothing plays. ukAudioUrl behaves the same
     * way.
     */
    var usAudioUrl: String? = null
    var ukAudioUrl: String? = null

    /**
     * Receives the player's previous activeIndex, not this row's position.
     */
    var onPositionChanged: ((Int) -> Unit)? = null

    /**
     * Called with (text id, position) only on the expanding tap. tvExpanded is hidden afterwards,
     * so it fires at most once per binding of the view.
     */
    var onExpanded: ((Int, Int) -> Unit)? = null

    /**
     * Passed to the US player for playback state and also called with false when this row takes
     * over the player.
     */
    private val usColorUpdater: (Boolean) -> Unit = {
        viewBinding.textFive.setTextColor(
            if (it) 0xFF7E3AAF.toInt() else 0x61000000
        )
    }

    private val ukColorUpdater: (Boolean) -> Unit = {
        viewBinding.textFour.setTextColor(
            if (it) 0xFF7E3AAF.toInt() else 0x61000000
        )
    }

    init {
        viewBinding.tvIconSave.throttleClicks {
            val data = textData ?: return@throttleClicks

            viewModel.saveItem(data.id)
        }

        // The player's action button and the surrounding container both start the same playback.
        viewBinding.playerPronounceUs.setOnActionClickListener {
            playUsPronunciation(this)
        }

        viewBinding.playerPronounceUk.setOnActionClickListener {
            playUkPronunciation(this)
        }

        viewBinding.clPronounceUs.throttleClicks {
            playUsPronunciation(this)
        }

        viewBinding.clPronounceUk.throttleClicks {
            playUkPronunciation(this)
        }

        // Both the label and the content area expand the text. Expansion only works while
        // tvExpanded is visible, so it cannot be collapsed again here.
        viewBinding.tvExpanded.throttleClicks {
            toggleExpanded(this)
        }

        viewBinding.llContent.throttleClicks {
            toggleExpanded(this)
        }

        // These icon colors match the ones the color updaters use for the active and inactive
        // states.
        viewBinding.playerPronounceUs.setIconStyle(16f, 0xFF7E3AAF.toInt(), 0x61000000)

        viewBinding.playerPronounceUk.setIconStyle(16f, 0xFF7E3AAF.toInt(), 0x61000000)
    }

    /**
     * Removes the line limit and ellipsis, then requests layout so the row is measured again at
     * full height.
     */
    private fun toggleExpanded(holder: TextDefinitionHolder) {
        val binding = holder.viewBinding
        if (binding.tvExpanded.visibility == View.VISIBLE) {
            binding.textOne.maxLines = Int.MAX_VALUE
            binding.textOne.ellipsize = null
            binding.textOne.requestLayout()

            binding.tvExpanded.setVisible(false)

            val data = holder.textData
            if (data != null && holder.position() >= 0) {
                holder.onExpanded?.invoke(data.id, holder.position())
            }
        }
    }

    /**
     * Example: if the UK player's activeIndex is 3 and this row is at 5, activeIndex becomes 5,
     * the player resets, onPositionChanged(3) fires and the label turns inactive before play. A
     * second tap on row 5 skips all of that and goes straight to play.
     */
    private fun playUkPronunciation(holder: TextDefinitionHolder) {
        val data = holder.textData
        if (holder.position() < 0 || data == null) return

        holder.analyticsCenter.logWithDefaults(holder.screenName, "click_pronounce_uk", data.text)
        holder.ukAudioUrl?.let { audioUrl ->
            val ukPlayerAdapter = holder.adapterTextPlayerUk
            val activeIndex = ukPlayerAdapter.activeIndex
            val currentItemPosition = holder.position()
            val ukColorUpdater = holder.ukColorUpdater

            if (activeIndex != currentItemPosition) {
                ukPlayerAdapter.activeIndex = holder.position()
                ukPlayerAdapter.resetState()

                holder.onPositionChanged?.invoke(activeIndex)
                ukColorUpdater(false)
            }

            ukPlayerAdapter.play(holder, holder.viewBinding.playerPronounceUk,
                audioUrl, holder.textData?.text ?: "", ukColorUpdater)
        }
    }

    /**
     * Same flow as the UK method, but on the separate US player, so the two active indexes move
     * independently.
     */
    private fun playUsPronunciation(holder: TextDefinitionHolder) {
        val data = holder.textData
        if (holder.position() < 0 || data == null) return

        holder.analyticsCenter.logWithDefaults(holder.screenName, "click_pronounce_us", data.text)
        holder.usAudioUrl?.let { audioUrl ->
            val usPlayerAdapter = holder.adapterTextPlayerUs
            val activeIndex = usPlayerAdapter.activeIndex
            val currentItemPosition = holder.position()
            val usColorUpdater = holder.usColorUpdater

            if (activeIndex != currentItemPosition) {
                usPlayerAdapter.activeIndex = holder.position()
                usPlayerAdapter.resetState()

                holder.onPositionChanged?.invoke(activeIndex)
                usColorUpdater(false)
            }

            usPlayerAdapter.play(holder, holder.viewBinding.playerPronounceUs,
                audioUrl, holder.textData?.text ?: "", usColorUpdater)
        }
    }

    /**
     * Attaches both shared players to this row's player views. Call it whenever the row is bound
     * so each player's view state follows this holder.
     */
    fun bindPlayers() {
        val binding = viewBinding

        adapterTextPlayerUs.bindHolder(this, binding.playerPronounceUs)
        adapterTextPlayerUk.bindHolder(this, binding.playerPronounceUk)
    }
}
