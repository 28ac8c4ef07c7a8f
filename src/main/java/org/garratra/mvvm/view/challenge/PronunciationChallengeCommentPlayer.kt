/*
 * A small audio player view built on AudioSourcePlayer, with text-to-speech and autoplay turned
 * off in its constructor. Network-state callbacks choose which of the play, rewind and forward
 * buttons and the progress bar are visible. Play-state callbacks swap the play and rewind buttons,
 * and progress callbacks write the elapsed time as minutes and seconds.
 */
package org.garratra.mvvm.view.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding

class PronunciationChallengeCommentPlayer(context: Context, attrs: AttributeSet) :
    AudioSourcePlayer<ViewPronunciationChallengeCommentPlayerBinding>(context, attrs) {

    init {
        setEnableTts(false)
        setAutoPlay(false)
    }

    override fun getClickActionView(): View {
        return viewBinding.playerContainer
    }

    /**
     * After the base reset, the network state is set to None, the state whose branch below shows
     * only the play button and clears the time.
     */
    override fun reset() {
        super.reset()
        setNetworkState(NetworkState.None)
    }

    fun onPrepare() {
    }

    fun onRelease() {
    }

    /**
     * Every branch except TTS sets all four controls, so what shows does not depend on the
     * previous state; onPlayStateChanged can later swap the play and rewind buttons.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.None -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                // The posted call runs after this method returns, so the null text set on the next
                // line is then overwritten with the formatted zero time.
                viewBinding.progressBar.post { onProgressChanged(0) }
                viewBinding.durationText.text = null
            }
            NetworkState.Loaded -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)

            }
            NetworkState.Loading -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(true)

            }
            // Speaking (text-to-speech) leaves icons and text as they were.
            NetworkState.TTS -> {
            }
            NetworkState.Failed -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(true)
                viewBinding.progressBar.setVisible(false)
            }
        }
    }

    fun onStop() {
    }

    override fun onPlayStateChanged(playState: PlayState) {
        // Only Play counts: during Play the rewind button takes the play button's place, and every
        // other state brings the play button back.
        val statusMap = playState == PlayState.Play
        viewBinding.playButton.setVisible(!statusMap)
        viewBinding.rewindButton.setVisible(statusMap)
    }

    override fun onProgressChanged(progress: Int) {
        // Progress is in milliseconds. For 75000, 75000/60000 = 1 minute and 75000/1000 % 60 = 15
        // seconds, which shows as 01:15; minutes are not capped at 59.
        viewBinding.durationText.text = String.format("%02d:%02d", progress / 60000, progress / 1000 % 60)
    }
}
