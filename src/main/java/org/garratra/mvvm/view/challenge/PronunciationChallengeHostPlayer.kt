/*
 * An audio player view built on AudioSourcePlayer whose seek bar both follows playback and lets
 * the user seek. After onResetState the bar runs from 0 to 1000, and every conversion between bar
 * position and milliseconds scales by seekBar.max. Dragging shows the time under the thumb and
 * calls the drag listener, and releasing the bar seeks. Playback progress moves the bar and the
 * time text unless the bar is pressed, and network-state changes set icons, enablement and a
 * deferred update.
 */
package org.garratra.mvvm.view.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import app.ui2.SeekBarListener
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewPronunciationChallengeHostPlayerBinding

class PronunciationChallengeHostPlayer constructor(context: Context, attrs: AttributeSet) :
    AudioSourcePlayer<ViewPronunciationChallengeHostPlayerBinding>(context, attrs) {

    /**
     * Null until setOnDragListener is called; it is invoked on every seek-bar change while the
     * clip is prepared.
     */
    private var dragListener: (() -> Unit)? = null
    // The clip is ready, so the bar may seek; its position as a share of the clip's length.
    private val isUserSeekable get() = isPrepared
    private fun toFormatTime(millis: Int) = formatTime(millis)
    /**
     * For example, position 30000 ms of 120000 gives 0.25. coerceAtLeast(1) keeps a zero duration
     * from being a divisor, and an unprepared player gives 0.
     */
    private fun getPlayingPercentageFromStart() = if (isPrepared) currentPosition.toFloat() / getTotalDurationInMillisecond().coerceAtLeast(1) else 0f
    /**
     * With max 1000 and a share of 0.25, the thumb goes to 250; the next method scales progressBar
     * the same way by its own max.
     */
    private fun forceSeekBarToPercentage() { viewBinding.seekBar.progress = (viewBinding.seekBar.max * getPlayingPercentageFromStart()).toInt() }
    private fun forceUiProgressBarToPercentage() { viewBinding.progressBar.progress = (viewBinding.progressBar.max * getPlayingPercentageFromStart()).toInt() }
    /**
     * Shows the time left rather than the time elapsed: 120000 - 30000 = 90000 ms.
     */
    private fun trackRemainingTime() { viewBinding.durationText.text = toFormatTime(getTotalDurationInMillisecond() - currentPosition) }
    /**
     * Only updates the text to the time under the thumb, without seeking: 500 of 1000 on a 120000
     * ms clip shows 60000 ms.
     */
    private fun setOnUserChangeProgress(progress: Int) {
        if (!isUserSeekable) return
        dragListener?.invoke()
        val waveFormProgress = progress.toFloat() / viewBinding.seekBar.max.toFloat()
        val waveFormDurationMilli = waveFormProgress * getTotalDurationInMillisecond().toFloat()
        viewBinding.durationText.text = toFormatTime(waveFormDurationMilli.toInt())
    }

    /**
     * Seeks once, when tracking stops: 250 of 1000 on a 120000 ms clip seeks to 30000 ms.
     */
    private fun setOnUserSetProgress(progress: Int) {
        if (!isUserSeekable) return
        val waveFormProgress = progress.toFloat() / viewBinding.seekBar.max.toFloat()
        val waveFormDurationMilli = waveFormProgress * getTotalDurationInMillisecond().toFloat()
        seekTo(waveFormDurationMilli.toInt())
    }

    fun isTrackingEnabled(): Boolean {
        return true
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getClickActionView(): View {
        return viewBinding.flBtnAction
    }

    fun setOnDragListener(listener: (() -> Unit)) {
        dragListener = listener
    }

    override fun onAttachListeners() {
        super.onAttachListeners()
        viewBinding.seekBar.setOnSeekBarChangeListener(SeekBarListener().apply {
            onProgressChangedCallback = { progress ->
                setOnUserChangeProgress(progress)
            }
            onStopTrackingCallback = { progress ->
                setOnUserSetProgress(progress)
            }
        })
    }

    /**
     * The bar stays disabled until the Loaded or TTS branch enables it.
     */
    override fun onResetState() {
        super.onResetState()
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.isEnabled = false
    }

    fun onPrepare() {
    }

    fun onRelease() {
        viewBinding.progressBar.progress = 0
    }

    /**
     * Each branch sets the seek bar's enablement and all four indicators, then posts a step that
     * runs later on the UI thread. That step checks isUserSeekable when it runs, not when it is
     * posted.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.None -> {
                viewBinding.seekBar.isEnabled = false

                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post { onRelease() }
            }
            NetworkState.Loaded -> {
                viewBinding.seekBar.isEnabled = true

                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                // Once the clip is prepared, the thumb is placed at the current playback position.
                viewBinding.progressBar.post {
                    if (isUserSeekable) {
                        forceSeekBarToPercentage()
                    }
                }
            }
            NetworkState.Loading -> {
                viewBinding.seekBar.isEnabled = false

                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(true)

                // Runs only while the clip is not prepared, when the share is 0, so progressBar is
                // set to 0.
                viewBinding.progressBar.post {
                    if (!isUserSeekable) {
                        forceUiProgressBarToPercentage()
                    }
                }
            }
            NetworkState.TTS -> {
                viewBinding.seekBar.isEnabled = true

                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                // Writes formatTime(0) to the text and places the thumb from the current position,
                // unless the bar is pressed.
                viewBinding.progressBar.post { onProgressChanged(0) }
            }
            NetworkState.Failed -> {
                viewBinding.seekBar.isEnabled = false

                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(true)
                viewBinding.progressBar.setVisible(false)

                // With a prepared clip, the text switches to the time remaining.
                viewBinding.progressBar.post {
                    if (isUserSeekable) {
                        trackRemainingTime()
                    }
                }
            }
        }
    }

    fun onStop() {
    }

    override fun onPlayStateChanged(playState: PlayState) {
        // Only Play shows the pause icon; every other state shows the play icon.
        val statusMap = playState == PlayState.Play
        viewBinding.tvIconPlay.setVisible(!statusMap)
        viewBinding.tvIconPause.setVisible(statusMap)
    }

    override fun onProgressChanged(progress: Int) {
        // Leave the seek bar alone while the user is dragging it
        if (viewBinding.seekBar.isPressed == true) return
        // The text uses the progress argument, while the thumb is placed from currentPosition
        // through getPlayingPercentageFromStart.
        viewBinding.durationText.text = toFormatTime(progress)
        viewBinding.seekBar.progress = (viewBinding.seekBar.max * getPlayingPercentageFromStart()).toInt()
    }

    override fun onPlayFinished() {
    }
}
