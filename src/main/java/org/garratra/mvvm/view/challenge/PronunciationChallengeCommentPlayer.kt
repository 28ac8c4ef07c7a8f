package org.garratra.mvvm.view.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import app.ui2.setVisible
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding

/**
 * Compact player with no seek bar; only the icons and durationText change. TTS and auto-play are
 * off from construction, so playback starts only from a user action.
 */
class PronunciationChallengeCommentPlayer(context: Context, attrs: AttributeSet) :
    AudioSourcePlayer<ViewPronunciationChallengeCommentPlayerBinding>(context, attrs) {

    init {
        setEnableTts(false)
        setAutoPlay(false)
    }

    override fun getClickActionView(): View {
        return viewBinding.flBtnAction
    }

    override fun reset() {
        super.reset()
        // Forces the None layout after the base reset: play icon shown and the time reset.
        setNetworkState(NetworkState.None)
    }

    override fun onPrepare() {
    }

    override fun onRelease() {
    }

    override fun updateNetworkState(networkState: NetworkState) {
        when (networkState) {
            NetworkState.None -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                // Posted, so it runs after the text is cleared below; the label ends up showing
                // the formatted zero time, not staying empty.
                viewBinding.progressBar.post { updateProgress(0) }
                viewBinding.durationText.text = null
            }
            NetworkState.Start -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post {
                    if (isUserSeekable) {
                        seekUiProgressBarToPercentage(getPlayingPercentageFromStart())
                    }
                }

                // On Start the label shows the total length; later progress updates replace it
                // with the elapsed time.
                viewBinding.durationText.text = toFormatTime(getTotalDurationInMillisecond())
            }
            NetworkState.Retry -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(true)

                viewBinding.progressBar.post {
                    if (!isUserSeekable) {
                        forceUiProgressBarToPercentage()
                    }
                }
            }
            // Stop leaves icons and text as they were.
            NetworkState.Stop -> {
            }
            NetworkState.Failure -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(true)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post {
                    if (isUserSeekable) {
                        trackRemainingTime()
                    }
                }
            }
        }
    }

    override fun onStop() {
    }

    override fun updatePlayState(playState: PlayState) {
        // Only PlayState.Play shows the pause icon; every other state shows play.
        val statusMap = playState == PlayState.Play
        viewBinding.tvIconPlay.setVisible(!statusMap)
        viewBinding.tvIconPause.setVisible(statusMap)
    }

    override fun updateProgress(progress: Int) {
        // Progress goes through the same formatter as the millisecond totals, so it is a time, not
        // a percentage.
        viewBinding.durationText.text = toFormatTime(progress)
    }
}
