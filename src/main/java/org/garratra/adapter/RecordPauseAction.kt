/*
 * Handles a pause of the recording player by turning off autoplay and showing the current
 * controller's player title. It then re-enables the list scrolling that playback had locked.
 */
package org.garratra.adapter

import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.midalia.databinding.ViewCaptionRecordingControllerBinding

class RecordPauseAction(val player: ProRecordingPlayer, val adapter:CaptionRecordingAdapter) : () -> Unit{

    override fun invoke() {
        player.autoPlay = false
        adapter.controllerView?.let {
            it.viewBinding.recordingPlayer.showTitle()
        }
        adapter.layoutManager.scrollEnabled = true
    }

}
