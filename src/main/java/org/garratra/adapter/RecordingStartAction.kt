/*
 * Runs before recording begins. It marks the take as started and freezes list scrolling until the
 * finish handler turns it back on.
 */
package org.garratra.adapter

class RecordingStartAction(private val adapter: CaptionRecordingAdapter) : () -> Unit {
    override fun invoke() {
        adapter.recordingStarted = true
        adapter.layoutManager.scrollEnabled = false
    }
}
