package org.garratra.mvvm.view.videopro.recording

import androidx.constraintlayout.widget.ConstraintLayout
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.res.ViewIds

/**
 * Matches the player width to clRecordAgain; an unmeasured clRecordAgain gives width 0.
 */
internal class RecordingPlayerWidthRunnable(private val view: VideoProRecordingView) : Runnable {
    override fun run() {
        val player = view.findCachedViewById(ViewIds.Id.recordingPlayer) as RecordingPlayer
        val params = player.getLayoutParams()
        params.width = (view.findCachedViewById(ViewIds.Id.clRecordAgain) as ConstraintLayout).width
        (view.findCachedViewById(ViewIds.Id.recordingPlayer) as RecordingPlayer)
            .setLayoutParams(params)
    }
}
