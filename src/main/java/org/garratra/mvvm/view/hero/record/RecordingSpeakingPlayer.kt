/*
 * Shows a round play control for a speaking recording, which outside code makes playable or not
 * through setEnablePlay; text-to-speech and auto play are turned off at construction.
 * setEnablePlay sets the view's enabled flag and sets the network state to Loaded or None. It then
 * re-applies the current play state and informs the enable listener. onPlayStateChanged swaps the
 * play and forward buttons and, while the view is disabled, paints the disabled look over them.
 * onNetworkStateChanged chooses which of the play button, record button and progress bar shows,
 * and restores the enabled look.
 */
package org.garratra.mvvm.view.hero.record

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding
import androidx.core.content.ContextCompat

class RecordingSpeakingPlayer(
    context: Context,
    attrs: AttributeSet
) :
    AudioSourcePlayer<ViewRecordingSpeakingPlayerBinding>(context, attrs) {

    companion object {
        private val ZERO_STATE = 0
    }

    /**
     * Receives the new enabled value at the end of every setEnablePlay call.
     */
    private var enableListener: ((Boolean) -> Unit)? = null

    init {
        // Turns off text-to-speech and auto play in the base player for every instance.
        setEnableTts(false)
        setAutoPlay(false)
    }

    override fun getClickActionView(): View {
        return viewBinding.controlsLayout
    }

    /**
     * Order matters here. The play state is re-applied after the network state is set, so when
     * disabled, the styling from onPlayStateChanged comes last. It overrides the enabled
     * background and black text that the network branches set. The control area's clickability
     * follows the same flag.
     */
    fun setEnablePlay(isEnable: Boolean) {
        isEnabled = isEnable
        if (isEnable) {
            setNetworkState(NetworkState.Loaded)
        } else if (!isEnable) {
            setNetworkState(NetworkState.None)
        }

        getClickActionView().isClickable = isEnable

        playState.let { onPlayStateChanged(it) }

        enableListener?.invoke(isEnable)
    }

    fun setOnEnableListener(listener: ((isEnable: Boolean) -> Unit)?) {
        enableListener = listener
    }

    /**
     * A reset always ends in the disabled state, which also calls the enable listener with false.
     */
    override fun onResetState() {
        setEnablePlay(false)
    }


    override fun onPlayStarted() {

    }


    override fun onPlayReset() {

    }

    override fun onPlayStateChanged(playState: PlayState) {
        val isPlay = playState == PlayState.Play
        viewBinding.playButton.setVisible(!isPlay)
        viewBinding.forwardButton.setVisible(isPlay)

        // While disabled, the result is the same whatever the play state was. The play button
        // stays visible in white on the disabled background, and the record button and progress
        // bar are hidden. The control area is disabled, and requestLayout is posted to run on this
        // player after the changes.
        if (!isEnabled){
            viewBinding.playButton.setVisible(true)
            viewBinding.forwardButton.setVisible(false)
            viewBinding.recordButton.setVisible(false)

            viewBinding.progressBar.setVisible(false)
            viewBinding.progressBar.post { requestLayout() }
            viewBinding.playButton.setTextColor(Color.WHITE)
            viewBinding.controlsLayout.background =
                ContextCompat.getDrawable(
                    application,
                    R.drawable.oval_audio_src_disable_bg
                )
            viewBinding.controlsLayout.isEnabled = false
        }

    }

    override fun onProgressChanged(progress: Int) {

    }


    /**
     * Every branch restores black text, the enabled background and an enabled control area. The
     * branches differ only in what is visible: Loaded and None show play, Failed shows record, and
     * Loading shows the progress bar. The posted requestLayout runs on this player after the
     * changes.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.Loaded -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.recordButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { requestLayout() }
                viewBinding.playButton.setTextColor(Color.BLACK)
                viewBinding.controlsLayout.background =
                    ContextCompat.getDrawable(
                        application,
                        R.drawable.oval_audio_src_enable_bg
                    )
                viewBinding.controlsLayout.isEnabled = true

            }
            NetworkState.Failed -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.recordButton.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    requestLayout()
                }
                viewBinding.playButton.setTextColor(Color.BLACK)
                viewBinding.controlsLayout.background =
                    ContextCompat.getDrawable(
                        application,
                        R.drawable.oval_audio_src_enable_bg
                    )
                viewBinding.controlsLayout.isEnabled = true
            }
            NetworkState.Loading -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.recordButton.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post {
                    requestLayout()
                }
                viewBinding.playButton.setTextColor(Color.BLACK)
                viewBinding.controlsLayout.background =
                    ContextCompat.getDrawable(
                        application,
                        R.drawable.oval_audio_src_enable_bg
                    )
                viewBinding.controlsLayout.isEnabled = true
            }

            NetworkState.None -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.recordButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    requestLayout()
                }
                viewBinding.playButton.setTextColor(Color.BLACK)
                viewBinding.controlsLayout.background =
                    ContextCompat.getDrawable(
                        application,
                        R.drawable.oval_audio_src_enable_bg
                    )
                viewBinding.controlsLayout.isEnabled = true
            }

            else -> {}
        }
    }

    override fun onPlayFinished() {

    }
}
