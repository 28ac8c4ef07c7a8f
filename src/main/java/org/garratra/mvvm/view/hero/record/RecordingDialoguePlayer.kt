/*
 * Shows a recording's playback as a seek bar driven by a one-second RxJava timer, not by position
 * callbacks from the player. Each tick adds 1000 ms to progressCount and maps it onto a 0–1000
 * seek bar. Dragging stops the timer and rewrites progressCount from the thumb; on release the
 * player seeks there, and the timer restarts if playback is running. Play-state and network-state
 * callbacks from the base player start or stop the timer and switch which buttons are visible.
 */
package org.garratra.mvvm.view.hero.record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import app.ui2.SeekBarListener
import app.ui2.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.util.ErrorCallback
import io.reactivex.internal.functions.Functions
import org.garratra.midalia.databinding.ViewRecordingDialoguePlayerBinding
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RecordingDialoguePlayer(
    context: Context,
    attrs: AttributeSet
) : AudioSourcePlayer<ViewRecordingDialoguePlayerBinding>(context, attrs) {

    companion object {
        private val START_PROGRESS = 0
    }

    /**
     * Length in milliseconds, taken when the player reports prepared; it is the divisor when
     * progressCount is mapped onto the seek bar.
     */
    private var totalDuration = 0
    /**
     * Elapsed playback in milliseconds, kept by the timer and by dragging rather than read back
     * from the player.
     */
    private var progressCount = 0
    /**
     * Milliseconds left, set on each timer start and lowered each tick; it is read only by the
     * error report.
     */
    private var remindDuration = 0f
    private var progressTimer: Disposable? = null
    /**
     * Set by onPlayStateChanged so the release handler knows whether to restart the timer after
     * seeking.
     */
    private var isPlayStatePlay = false
    private var dragListener: (() -> Unit)? = null

    fun setOnDragListener(listener: () -> Unit) {
        dragListener = listener
    }

    override fun getClickActionView(): View {
        return viewBinding.progressContainer
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Stops the timer first so that a tick cannot move the thumb while the user holds it.
     */
    private fun setOnUserStartDragProgress(progress: Int) {
        if(!isPrepared) return
        stopProgressTimer()
        notifyDragStarted()
    }

    /**
     * Runs on each thumb move. It sets progressCount from the thumb so that a later timer start
     * continues from here. For example, totalDuration 60000 and progress 250 of 1000 give
     * progressCount 15000 and a time label for 15000 ms.
     */
    private fun setOnUserChangeProgress(progress: Int) {
        if(!isPrepared) return
        dragListener?.invoke()
        val percent = progress.toFloat() / viewBinding.seekBar.max
        val dragPosition = (getTotalDurationInMillisecond() * percent).toInt()
        viewBinding.timeText.text = formatTime(dragPosition)
        progressCount = (totalDuration * progress) / viewBinding.seekBar.max
    }

    /**
     * On release, seeks to the dragged position and, while playing, restarts the timer. The timer
     * resumes from the progressCount set while dragging.
     */
    private fun setOnUserSetProgress(progress: Int) {
        if(!isPrepared) return
        val percent = progress.toFloat() / viewBinding.seekBar.max
        val dragPosition = (getTotalDurationInMillisecond() * percent).toInt()
        seekTo(dragPosition)
        if (isPlayStatePlay) startProgressTimer()
        notifySeekCompleted()
    }



    override fun onAttachListeners() {
        super.onAttachListeners()
        // On each prepare, takes the new duration and returns the seek bar and counter to the
        // start, dropping any timer left over from earlier media.
        setOnPreparedListener {
            totalDuration = getTotalDurationInMillisecond()
            stopProgressTimer()
            viewBinding.seekBar.progress = START_PROGRESS
            progressCount = START_PROGRESS//seek to empty
        }

        viewBinding.seekBar.apply {
            setOnSeekBarChangeListener(
                SeekBarListener().apply {
                    onStartTrackingCallback = { setOnUserStartDragProgress(it) }
                    onProgressChangedCallback = { setOnUserChangeProgress(it) }
                    onStopTrackingCallback = { setOnUserSetProgress(it) }
                }
            )

        }
    }

    override fun onResetState() {
        super.onResetState()
        // Fixes the seek bar scale at 1000 steps, and every progress mapping divides by this max.
        // The bar stays disabled until a Loaded network state enables it.
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.isEnabled = false
    }

    override fun onPlayStarted() {

    }

    override fun onPlayFinished() {

    }

    /**
     * Stops the timer and rewinds the bar and counter to zero, matching the prepared state.
     */
    override fun onPlayReset() {
        stopProgressTimer()
        viewBinding.seekBar.progress = START_PROGRESS
        progressCount = START_PROGRESS
    }

    /**
     * isPlayStatePlay is stored before the timer starts, so a drag released during playback
     * restarts the timer.
     */
    override fun onPlayStateChanged(playState: PlayState) {
        val isPlay = playState == PlayState.Play
        isPlayStatePlay = isPlay
        viewBinding.playButton.setVisible(!isPlay)
        viewBinding.forwardButton.setVisible(isPlay)
        if (isPlay) startProgressTimer() else stopProgressTimer()
    }

    override fun onProgressChanged(progress: Int) {

    }



    /**
     * Only Loaded enables dragging. Failed shows the rewind button and Loading shows the progress
     * bar. In every branch, requestLayout is posted on the progress bar's queue but runs on this
     * player, so the whole view is laid out again after the visibility changes.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.Loaded -> {
                viewBinding.seekBar.isEnabled = true
                viewBinding.playButton.setVisible(true)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { requestLayout() }
            }
            NetworkState.Failed -> {
                viewBinding.seekBar.isEnabled = false
                viewBinding.playButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.rewindButton.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    requestLayout()
                }
            }
            NetworkState.Loading -> {
                viewBinding.seekBar.isEnabled = false
                viewBinding.playButton.setVisible(false)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post {
                    requestLayout()
                }
            }

            NetworkState.None -> {
                viewBinding.seekBar.isEnabled = false
                viewBinding.playButton.setVisible(true)
                viewBinding.forwardButton.setVisible(false)
                viewBinding.rewindButton.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    requestLayout()
                }
            }

            else -> {}
        }
    }
    /**
     * Disposing any earlier timer keeps a single one running, so the counter never gains 2000 ms
     * in one second.
     */
    private fun startProgressTimer() {
        if (progressTimer != null && progressTimer?.isDisposed == false)
            progressTimer?.dispose()
        remindDuration = totalDuration.toFloat() - progressCount
        try {
            // The first tick comes one second after subscribing. Counting runs on the computation
            // scheduler and the body runs on the main thread, where it may touch views. Errors
            // emitted by the stream go to an empty consumer, so only exceptions thrown while
            // subscribing reach the catch.
            progressTimer = Observable.interval(
                    1000L, 1000L, TimeUnit.MILLISECONDS
                )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Ends the timer once the counter equals the duration or the player is no
                    // longer prepared.
                    if (progressCount == totalDuration || !isPrepared) {
                        progressTimer?.dispose()
                        return@subscribe
                    }
                    progressCount += 1000
                    // Integer mapping from milliseconds to bar steps: with totalDuration 60000, a
                    // progressCount of 16000 gives 16000 * 1000 / 60000 = 266.
                    val percent = (progressCount * viewBinding.seekBar.max) / totalDuration
                    viewBinding.seekBar.progress = percent
                    remindDuration -= 1000
                },
                Functions.emptyConsumer()
            )
        }catch (e: Exception){
            // Builds a report with the user id, the media URL and the timer counters at the moment
            // of failure, then hands it to the error reporter.
            val msg = StringBuilder()
                .append("userId:")
                .append(getCoreUserInfo().userId)
                .append("\n")
                .append("url:")
                .append(mediaUrl)
                .append("\n")
                .append("remindDuration:")
                .append(remindDuration)
                .append(", totalDuration ")
                .append(totalDuration)
                .append(", progressCount ")
                .append(progressCount)
                .append("\n")
                .append(e.message)
                .toString()
            ErrorCallback.getInstance().report(RuntimeException(msg))
            e.printStackTrace()
        }
    }

    private fun stopProgressTimer() {
        if (progressTimer != null && progressTimer?.isDisposed == false)
            progressTimer?.dispose()
    }

    /**
     * Reports auto play as enabled to the base player.
     */
    override fun isAutoPlayEnabled(): Boolean {
        return true
    }

    override fun onPlayStopped() {

    }

}
