/*
 * Shows the syllable tips dialog next to the caption area. It runs only when the current caption
 * index is in range. It measures the caption layout's position on screen, then passes that
 * position, the caption's translated text, the highlighted words and the hint text to the dialog.
 */
package org.garratra.mvvm.view.videopro.recording

import android.app.Activity
import android.graphics.Rect
import android.widget.LinearLayout
import org.garratra.midalia.R
import org.garratra.util.ViewUtils

internal class CaptionLocationRunnable(private val view: VideoProRecordingView) : Runnable {
    override fun run() {
        // Guards against a null or empty list and an out-of-range index: with three lines, index 3
        // shows nothing.
        if (!view.captionLines.isNullOrEmpty() && view.captionLines!!.size > view.captionIndex) {
            view.recordingAnalysisSyllableTipsDialog
                .show(
                    getCoordinate(view.findCachedViewById(R.id.llCaptionArea) as LinearLayout),
                    view.captionLines!![view.captionIndex].translatedText?.text,
                    view.highlightedWords, view.hintText
                )
        }
    }

    // Location of the layout in the window, with y measured below the status bar
    private fun getCoordinate(layout: LinearLayout): IntArray {
        val coordinate = IntArray(2)
        layout.getLocationInWindow(coordinate)
        val windowY: Int = coordinate[1]
        val activity: Activity = ViewUtils.getBaseActivity(layout)!! as Activity
        val frame: Rect = Rect()
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame)
        // Example: a window y of 300 and a visible-frame top of 75 give 225; x is passed through
        // unchanged.
        coordinate[1] = windowY - frame.top
        return coordinate
    }
}
