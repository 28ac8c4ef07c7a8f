/*
 * Matches the recording player's width to the record-again layout by copying that layout's width
 * into the player's layout params. setLayoutParams is then called again so the new width takes
 * effect in a layout pass.
 */
package org.garratra.mvvm.view.videopro.recording

import androidx.constraintlayout.widget.ConstraintLayout
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.midalia.R

internal class RecordingPlayerWidthRunnable(private val view: VideoProRecordingView) : Runnable {
    override fun run() {
        val player = view.findCachedViewById(R.id.recordingPlayer) as RecordingPlayer
        val params = player.getLayoutParams()
        params.width = (view.findCachedViewById(R.id.clRecordAgain) as ConstraintLayout).width
        (view.findCachedViewById(R.id.recordingPlayer) as RecordingPlayer)
            .setLayoutParams(params)
    }
}
