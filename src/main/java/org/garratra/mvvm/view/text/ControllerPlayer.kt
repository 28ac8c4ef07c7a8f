/*
 * Shows playback controls that swap between play, pause and retry icons and a progress bar, driven
 * by the network-state and play-state callbacks of its AudioSourcePlayer base class. Network-state
 * changes choose which icon or spinner is visible, while play-state changes only flip play against
 * pause. After each network-state change it queues a fresh layout of the whole controller. Every
 * other lifecycle hook is left empty.
 */
package org.garratra.mvvm.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.media.AudioSourcePlayer
import org.garratra.midalia.databinding.ViewControllerPlayerBinding
import app.ui2.setVisible

class ControllerPlayer(context: Context?, attrs: AttributeSet?) : AudioSourcePlayer<ViewControllerPlayerBinding>(context, attrs) {

    override fun onAttachListeners() {}

    override fun onDetachListeners() {}

    /**
     * Each network state shows exactly one of play, retry or the progress bar and hides pause;
     * None, Loaded and TTS all share the same layout, with only play showing.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.None -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                // The lambda has no receiver, so requestLayout is the controller's own, posted to
                // run on a later pass of the UI message queue.
                viewBinding.progressBar.post { requestLayout() }
            }
            NetworkState.Loading -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(true)

                viewBinding.progressBar.post { requestLayout() }
            }
            NetworkState.Loaded -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post { requestLayout() }
            }
            NetworkState.TTS -> {
                viewBinding.tvIconPlay.setVisible(true)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(false)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post { requestLayout() }
            }
            NetworkState.Failed -> {
                viewBinding.tvIconPlay.setVisible(false)
                viewBinding.tvIconPause.setVisible(false)
                viewBinding.tvIconRetry.setVisible(true)
                viewBinding.progressBar.setVisible(false)

                viewBinding.progressBar.post { requestLayout() }
            }
        }
    }

    override fun onResetState() {}

    override fun onReleaseResources() {}

    /**
     * Play shows pause and hides play, any other state the reverse; retry and the progress bar are
     * left as the last network state set them.
     */
    override fun onPlayStateChanged(playState: PlayState) {
        val s = playState == PlayState.Play
        viewBinding.tvIconPlay.setVisible(!s)
        viewBinding.tvIconPause.setVisible(s)
    }

    override fun onProgressChanged(progress: Int) {}

    override fun isSeekable(): Boolean = true

    /**
     * The action container, not the individual icons, is handed to the base class as the view that
     * receives the click action.
     */
    override fun getClickActionView(): View
        = viewBinding.flBtnAction
}
