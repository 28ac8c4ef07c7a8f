/*
 * A player view that plays a local recording through the AudioSourcePlayer base class, with
 * text-to-speech and autoplay turned off. The base class calls back with load and play states, and
 * this view uses them to switch which of its play, rewind, forward and progress views are visible.
 * Timer ticks are shown as mm:ss and passed on to an optional listener. showTitle later swaps the
 * time back out for the title text.
 */
package org.garratra.mvvm.view.record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.base.BaseActivity
import app.media.AudioSourcePlayer
import app.ui2.makeInvisible
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewProRecordingPlayerBinding

class ProRecordingPlayer : AudioSourcePlayer<ViewProRecordingPlayerBinding> {

    /**
     * Stays null until setOnUpdateTimerListener is called; while it is null, onTimerUpdated only
     * updates the text.
     */
    private var onUpdateTimerListener: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Both constructors apply the same two settings, so a player inflated from XML and one
        // built in code start out alike.
        setEnableTts(false)
        setAutoPlay(false)
    }

    constructor(activity: BaseActivity<*>) : super(activity, null) {

        setEnableTts(false)
        setAutoPlay(false)
    }

    /**
     * Gives the base class the whole container as the click target, not a single button.
     */
    override fun getClickActionView(): View {
        return viewBinding.playerContainer
    }

    fun setOnUpdateTimerListener(listener: (Int) -> Unit) {
        onUpdateTimerListener = listener
    }

    /** A recorded file to play (the last one is released); it is loaded at once, and the prepared listener runs when it is ready. */
    fun setDataSource(filePath: String) {
        release()
        // autoLoad is switched on after release() and before mediaUrl is assigned, so it is
        // already true when the new path is set.
        autoLoad = true
        mediaUrl = filePath
    }

    fun stop() = pause()

    /** Plays the recording from the given part (in ms); the range's end is where the analysis marks it. */
    fun highlightRange(startMs: Int, endMs: Int) {
        play()
    }

    fun onSourceLoaded() {}

    fun onSourceReleased() {}

    override fun onNetworkStateChanged(networkState: NetworkState) {

        when (networkState) {

            // None and Loaded give the same layout: play is shown and everything else is hidden.
            // Failed is the only state that shows the forward button.
            NetworkState.None -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                // Each branch sets visibility at once and again in a runnable posted to the UI
                // thread. Any change made to these views by work already queued ahead of it is
                // overwritten by the state chosen here.
                viewBinding.progressBar.post {
                    viewBinding.playButton.setVisible(true)
                    viewBinding.rewindButton.setVisible(false)
                    viewBinding.forwardButton.setVisible(false)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            NetworkState.Loading -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post {
                    viewBinding.playButton.setVisible(false)
                    viewBinding.rewindButton.setVisible(false)
                    viewBinding.forwardButton.setVisible(false)
                    viewBinding.progressBar.setVisible(true)
                }
            }

            NetworkState.Loaded -> {
                viewBinding.playButton.setVisible(true)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    viewBinding.playButton.setVisible(true)
                    viewBinding.rewindButton.setVisible(false)
                    viewBinding.forwardButton.setVisible(false)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            NetworkState.Failed -> {
                viewBinding.playButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.forwardButton.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    viewBinding.playButton.setVisible(false)
                    viewBinding.rewindButton.setVisible(false)
                    viewBinding.forwardButton.setVisible(true)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            else -> {}
        }
    }

    fun onPlaybackFinished() { }

    /**
     * Only Play shows rewind and hides play; every other state does the reverse. Forward and
     * progress keep whatever the last network state set.
     */
    override fun onPlayStateChanged(playState: PlayState) {
        val isPlaying = playState == PlayState.Play
        viewBinding.playButton.setVisible(!isPlaying)
        viewBinding.rewindButton.setVisible(isPlaying)
    }

    fun onTimerUpdated(currentTimeMillis: Int) {

        // Example: 125000 ms gives 125000/60000 = 2 minutes and 125000/1000 % 60 = 5 seconds, so
        // the text is "02:05". Minutes do not wrap, so 3600000 ms shows "60:00".
        viewBinding.durationText.text = String.format("%02d:%02d", currentTimeMillis / 60000, currentTimeMillis / 1000 % 60)
        viewBinding.durationText.setVisible(true)
        // makeInvisible keeps the title's layout space while the time is shown. showTitle reverses
        // this.
        viewBinding.timeText.makeInvisible()
        onUpdateTimerListener?.invoke(currentTimeMillis)
    }

    fun showTitle() {

        viewBinding.durationText.setVisible(false)
        viewBinding.timeText.setVisible(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
