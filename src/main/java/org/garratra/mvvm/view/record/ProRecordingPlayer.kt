package org.garratra.mvvm.view.record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.base.BaseActivity
import app.media.AudioSourcePlayer
import app.ui2.makeInvisible
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewProRecordingPlayerBinding

/**
 * Recording player that never speaks with TTS and never starts playback on its own. Both
 * constructors apply these settings.
 */
class ProRecordingPlayer : AudioSourcePlayer<ViewProRecordingPlayerBinding> {

    private var onUpdateTimerListener: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        setEnableTts(false)
        setAutoPlay(false)
    }

    constructor(activity: BaseActivity) : super(activity, null) {

        setEnableTts(false)
        setAutoPlay(false)
    }

    override fun getClickActionView(): View {
        return viewBinding.flBtnAction
    }

    fun setOnUpdateTimerListener(listener: (Int) -> Unit) {
        onUpdateTimerListener = listener
    }

    override fun onSourceLoaded() {}

    override fun onSourceReleased() {}

    override fun onNetworkStateChanged(networkState: NetworkState) {

        when (networkState) {

            NetworkState.Connected -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                // The same icon state is applied again after the current message-queue pass. Any
                // visibility change made later in this pass is overwritten, so the state chosen
                // here is what stays on screen.
                viewBinding.progressBar.post {
                    viewBinding.tvIconPlay.setVisible(true)
                    viewBinding.tvIconPause.setVisible(false)
                    viewBinding.tvIconRetry.setVisible(false)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            NetworkState.Fetching -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post {
                    viewBinding.tvIconPlay.setVisible(false)
                    viewBinding.tvIconPause.setVisible(false)
                    viewBinding.tvIconRetry.setVisible(false)
                    viewBinding.progressBar.setVisible(true)
                }
            }

            NetworkState.Ready -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    viewBinding.tvIconPlay.setVisible(true)
                    viewBinding.tvIconPause.setVisible(false)
                    viewBinding.tvIconRetry.setVisible(false)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            NetworkState.Fail -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post {
                    viewBinding.tvIconPlay.setVisible(false)
                    viewBinding.tvIconPause.setVisible(false)
                    viewBinding.tvIconRetry.setVisible(true)
                    viewBinding.progressBar.setVisible(false)
                }
            }

            else -> {}
        }
    }

    override fun onPlaybackFinished() { }

    override fun onPlayStateChanged(playState: PlayState) {
        // Only PlayState.Play shows the pause icon. Every other play state shows the play icon.
        val isPlaying = playState == PlayState.Play
        viewBinding.tvIconPlay.setVisible(!isPlaying)
        viewBinding.tvIconPause.setVisible(isPlaying)
    }

    override fun onTimerUpdated(currentTimeMillis: Int) {

        // Every tick swaps the title for the elapsed time. showTitle() undoes this only until the
        // next tick arrives.
        viewBinding.tvDuration.text = formatTime(currentTimeMillis)
        viewBinding.tvDuration.setVisible(true)
        viewBinding.tvTitle.makeInvisible()
        // The listener gets the same millisecond value after the view has been updated. Nothing is
        // sent if no listener was set.
        onUpdateTimerListener?.invoke(currentTimeMillis)
    }

    /**
     * Hides the duration and shows the title again. A later onTimerUpdated call switches them
     * back.
     */
    fun showTitle() {

        viewBinding.tvDuration.setVisible(false)
        viewBinding.tvTitle.setVisible(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
