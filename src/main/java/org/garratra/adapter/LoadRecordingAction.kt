/*
 * Starts playback of a recording from a list item by locking list scrolling and storing the item's
 * position in the adapter. If the file is already loaded, the shared player resumes; otherwise the
 * controller is swapped and the new file loads with autoplay.
 */
package org.garratra.adapter

import ralmebex.RalmeBexHolder
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class LoadRecordingAction(val adapter: CaptionRecordingAdapter, private val source: RalmeBexHolder) : (String, CaptionRecordingControllerView) -> Unit{
    override fun invoke(filePath: String, controllerView: CaptionRecordingControllerView) {
        adapter.layoutManager.scrollEnabled = false
        adapter.recordingCaptionPosition = source.bindingAdapterPosition
        val player = adapter.recordingPlayer
        // Matching mediaUrl avoids reloading the same file, so only a different path reaches
        // setDataSource.
        if (filePath == player.mediaUrl) {
            player.play()
        } else {
            // The outgoing controller is notified before controllerView replaces it.
            adapter.controllerView?.onPlayerReady()
            adapter.controllerView = controllerView
            player.run {
                autoPlay = true
                setDataSource(filePath)
            }
        }
    }
}
