package org.garratra.adapter

import ralmebex.RalmeBexHolder as RecordingSource
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class LoadRecordingAction(val adapter: CaptionRecordingAdapter, private val source: RecordingSource) : (String, CaptionRecordingControllerView) -> Unit{
    override fun invoke(p1: String, p2: CaptionRecordingControllerView) {
        adapter.layoutManager.scrollEnabled = false
        adapter.recordingCaptionPosition = source.bindingAdapterPosition
        val player = adapter.recordingPlayer
        val filePath = p1
        // If the same file is already loaded, resume it rather than releasing and reloading.
        if (filePath == player.mediaUrl) {
            player.play()
        } else {
            // The outgoing controller is notified before p2 replaces it.
            adapter.controllerView?.onPlayerReady()
            adapter.controllerView = p2
            player.run {
                // Release first, then set autoPlay before dataSource so the new file starts
                // automatically.
                autoPlay = true
                setDataSource(filePath)
            }
        }
    }
}
