/*
 * Holds one vocabulary word row. Tapping the title toggles the word's saved state, tapping the row
 * hands the word to onWordClick and pauses the player, and the player's action button plays the
 * word. All holders passed the same AudioTextPlayer share its activeIndex, which marks the playing
 * position. When a holder takes over, it reports the previous index through onPositionChanged so
 * that row can be redrawn. The binder must set word and textPlayKey, because every handler does
 * nothing while word is null.
 */
package app.hero

import hero.viewmodel.ScoreViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import core2.BaseCoreComponent
import app.media.AudioTextPlayer
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData
import org.garratra.midalia.databinding.HolderHeroItemTextBinding
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault

/**
 * Shows an exercise vocabulary word with a save toggle and a pronunciation player.
 */
class ExerciseTextViewHolder(
    private val parent: ViewGroup,
    private val screenName: String,
    private val viewModel: ScoreViewModel,
    private val adapterTextPlayer: AudioTextPlayer
) : BaseCoreComponent<HolderHeroItemTextBinding>(
    // the binding is inflated through its static inflate method
    HolderHeroItemTextBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderHeroItemTextBinding
) {

    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Passed to the player as the key of the text to play; it may be null.
     */
    var textPlayKey: String? = null

    var word: ExerciseVocabularyWordData? = null

    init {
        // style config
        viewBinding.playerView.setIconStyle(
            24f,
            -8504657,
            -13421773
        )

        // save word
        viewBinding.titleText.throttleClicksDefault {
            // save or remove word
            word?.id?.let {
                // Read before the toggle, so the logged value is the new state: saving an unsaved
                // word logs "true".
                val isSaved = viewModel.isTextSaved(it)
                analyticsCenter.logWithDefaults(
                    screenName,
                    "click_save",
                    (!isSaved).toString().lowercase()
                )
                viewModel.toggleText(it)
            }
        }
        // show text definition
        viewBinding.rootView.throttleClicksDefault {
            // show dialog
            if (word != null) {
                analyticsCenter.logWithDefaults(
                    screenName, "click_word"
                )
                // The player pauses even when no onWordClick callback is set.
                onWordClick?.invoke(word!!)
                viewBinding.playerView.pause()
            }
        }
        // play
        viewBinding.playerView.setOnActionClickListener {
            // A negative position means the holder has no adapter item, so a tap does nothing.
            if (absoluteAdapterPosition >= 0) {
                if (word != null) {
                    analyticsCenter.logWithDefaults(
                        screenName, "click_pronounce"
                    )
                    val lastPosition = adapterTextPlayer.activeIndex
                    // Example: with activeIndex 3, a tap on row 5 sets activeIndex to 5, refreshes
                    // the player state and reports 3. A second tap on row 5 skips this block and
                    // only plays.
                    if (lastPosition != absoluteAdapterPosition) {
                        adapterTextPlayer.activeIndex = absoluteAdapterPosition
                        adapterTextPlayer.updateState()

                        // callback for bind (normal) if position changed
                        onPositionChanged?.invoke(lastPosition)
                    }
                    // Play runs on every tap, whether or not the position changed; the Boolean
                    // result handed to IgnoreBooleanAction is discarded.
                    adapterTextPlayer.play(
                        this,
                        viewBinding.playerView,
                        textPlayKey,
                        word!!.topic,
                        IgnoreBooleanAction
                    )

                }
            }
        }
    }

    /** ----------------------------------------------------------------------------------
     * callbacks
     * ---------------------------------------------------------------------------------- **/
    var onWordClick: ((item: ExerciseVocabularyWordData) -> Unit)? = null

    /**
     * Receives the previously active index, which can differ from any row still shown.
     */
    var onPositionChanged: ((lastActivePosition: Int) -> Unit)? = null
}
